/*
 * Icepick state helper for the location presenter. save writes the presenter's locationInfos list
 * into a Bundle as a Serializable, and restore reads it back under the same key. Both keys are
 * built by the Helper, using this class's name as a prefix.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoutineWidget1x1LocationPresenter$$Icepick<T extends RoutineWidget1x1LocationPresenter>
 extends Injector.Object<T> { 

  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1LocationPresenter$$Icepick.", BUNDLERS);
  /**
   * A null Bundle means nothing was saved, so the field keeps its initial empty list. Otherwise
   * the stored list replaces the field before the parent restore runs.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.locationInfos = (ArrayList<fenrero.models.location.LocationInfo>) H.getSerializable(state, "locationInfos");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "locationInfos", target.locationInfos);
  }

}
