/*
 * Copies the presenter's five state fields into an Android Bundle and back, each under a fixed
 * key, through a helper built from a class-name string and a bundler map. save runs the parent
 * injector first and then writes the fields. restore returns at once on a null bundle; otherwise
 * it reads the fields and then runs the parent.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class DashboardPresenter$$Icepick<T extends DashboardPresenter> extends Injector.Object<T> {
  /**
   * Custom bundler map handed to the helper; nothing in this class adds an entry, so it stays
   * empty.
   */
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.cards = H.getParcelableArrayList(state, "cards");
    target.cardInfoList = H.getSerializable(state, "cardInfoList");
    target.editMode = (DashboardPresenter.EditMode) H.getSerializable(state, "editMode");
    target.locationId = H.getString(state, "locationId");
    target.unfilteredCardInfoList = H.getSerializable(state, "unfilteredCardInfoList");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putParcelableArrayList(state, "cards", target.cards);
    H.putSerializable(state, "cardInfoList", target.cardInfoList);
    H.putSerializable(state, "editMode", target.editMode);
    H.putString(state, "locationId", target.locationId);
    H.putSerializable(state, "unfilteredCardInfoList", target.unfilteredCardInfoList);
  }
}
