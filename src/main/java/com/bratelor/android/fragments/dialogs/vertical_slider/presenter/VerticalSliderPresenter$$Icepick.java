/*
 * Saves and restores the presenter's sliderPosition field in an Android Bundle, under a key that
 * is the class-name prefix plus "sliderPosition", through a shared static helper. save writes the
 * float after calling the superclass. restore reads it before calling the superclass, and does
 * nothing at all when the Bundle is null.
 */
package com.bratelor.android.fragments.dialogs.vertical_slider.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class VerticalSliderPresenter$$Icepick<T extends com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.fragments.dialogs.vertical_slider.presenter.VerticalSliderPresenter$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    if (state == null) return;
    target.sliderPosition = H.getFloat(state, "sliderPosition");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putFloat(state, "sliderPosition", target.sliderPosition);
  }
}
