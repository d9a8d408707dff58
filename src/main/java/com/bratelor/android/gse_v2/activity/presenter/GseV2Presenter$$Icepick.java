/*
 * Saves and restores GseV2Presenter's savedModuleDataList and isAborted fields in an Android
 * Bundle, keyed by their field names. It chains to the parent injector so that superclass state
 * travels too.
 */
package com.bratelor.android.gse_v2.activity.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GseV2Presenter$$Icepick<T extends GseV2Presenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.gse_v2.activity.presenter.GseV2Presenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means nothing was saved, so the target keeps its current field values,
    // including the empty list set at construction.
    if (state == null) {
      return;
    }
    target.savedModuleDataList = (ArrayList) H.getSerializable(state, "savedModuleDataList");
    target.isAborted = H.getBoolean(state, "isAborted");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "savedModuleDataList", target.savedModuleDataList);
    H.putBoolean(state, "isAborted", target.isAborted);
  }
}
