/*
 * Icepick state helper that writes LaunchSmartSetupPresenter's plusNodes list into a Bundle as a
 * Serializable and reads it back, so after recreation hasData reflects the nodes last shown.
 */
package com.bratelor.android.plus.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class LaunchSmartSetupPresenter$$Icepick<T extends LaunchSmartSetupPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the presenter keeps its initial empty list.
    if (state == null) {
      return;
    }
    // Replaces the presenter's list with the saved one, whose elements are the PlusNode objects
    // written by save.
    target.plusNodes = (ArrayList) H.getSerializable(state, "plusNodes");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "plusNodes", target.plusNodes);
  }

}
