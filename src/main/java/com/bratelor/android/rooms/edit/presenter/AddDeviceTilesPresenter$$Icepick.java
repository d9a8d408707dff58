/*
 * Saves and restores the presenter's selectedListItems field in a Bundle as a serializable value,
 * with the key prefixed by this class's name. Restore assigns the field before chaining to the
 * parent injector, while save chains first and then writes the field.
 */
package com.bratelor.android.rooms.edit.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AddDeviceTilesPresenter$$Icepick<T extends AddDeviceTilesPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.rooms.edit.presenter.AddDeviceTilesPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no bundle, the field keeps its initial empty list.
    if (state == null) return;
    target.selectedListItems = (java.util.ArrayList) H.getSerializable(state, "selectedListItems");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "selectedListItems", target.selectedListItems);
  }
}
