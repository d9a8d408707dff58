/*
 * Writes three list fields of a ManageFavoritesPresenter into a Bundle and reads them back, under
 * keys named after the fields and handled by a helper built with a class-name prefix. save runs
 * the superclass first, while restore assigns the fields before handing off to the superclass. A
 * null bundle on restore leaves every field unchanged.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class ManageFavoritesPresenter$$Icepick<T extends com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    if (state == null) return;
    target.adapterItems = helper.getParcelableArrayList(state, "adapterItems");
    target.originalSelectedItems = helper.getStringArrayList(state, "originalSelectedItems");
    target.savedSelectedItems = helper.getStringArrayList(state, "savedSelectedItems");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    helper.putParcelableArrayList(state, "adapterItems", target.adapterItems);
    helper.putStringArrayList(state, "originalSelectedItems", target.originalSelectedItems);
    helper.putStringArrayList(state, "savedSelectedItems", target.savedSelectedItems);
  }
}
