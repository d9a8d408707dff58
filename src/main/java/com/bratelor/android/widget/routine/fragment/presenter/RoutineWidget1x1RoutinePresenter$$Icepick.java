/*
 * Icepick state helper for the routine presenter. save writes its routineTiles list into a Bundle
 * as a Serializable, and restore reads it back under the same class-prefixed key.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RoutineWidget1x1RoutinePresenter$$Icepick<T extends RoutineWidget1x1RoutinePresenter>
 extends Injector.Object<T> { 

  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.widget.routine.fragment.presenter.RoutineWidget1x1RoutinePresenter$$Icepick.", BUNDLERS);
  /**
   * A null Bundle leaves the initial empty list in place. Otherwise the stored list replaces the
   * field before the parent restore runs.
   */
  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    target.routineTiles = (ArrayList<fenrero.models.tiles.RoutineTile>) H.getSerializable(state, "routineTiles");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "routineTiles", target.routineTiles);
  }

}
