/*
 * Saves and restores executionState, the single @State field of RoutineTileDataBinder, as a
 * Serializable in an Android Bundle. The keys are scoped by the class-name string given to the
 * helper.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.os.Bundle;

import com.bratelor.android.common.ui.tiles.AutomationTileView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class RoutineTileDataBinder$$Icepick<T extends RoutineTileDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.common.ui.tiles.data_binders.RoutineTileDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // Without a bundle, nothing is read and executionState keeps its current value.
    if (state == null) {
      return;
    }
    target.executionState = (AutomationTileView.ExecutionState) H.getSerializable(state, "executionState");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "executionState", target.executionState);
  }
}
