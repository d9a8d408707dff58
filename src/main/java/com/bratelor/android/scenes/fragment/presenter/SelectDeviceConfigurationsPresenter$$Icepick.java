/*
 * Saves and restores the items list of a SelectDeviceConfigurationsPresenter in an Android Bundle
 * under the key "items", as a serializable value written and read through a shared
 * Injector.Helper. The superclass save and restore run as well.
 */
package com.bratelor.android.scenes.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings({ "unchecked", "UnusedParameters" })
public class SelectDeviceConfigurationsPresenter$$Icepick<T extends com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the target keeps the empty list its constructor
    // set.
    if (state == null) {
      return;
    }
    // Must use the same key that save writes below.
    target.items = (ArrayList) H.getSerializable(state, "items");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "items", target.items);
  }
}
