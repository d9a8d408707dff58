package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import com.bratelor.android.dashboard.view.FavoriteAutomationView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

/**
 * Saves and restores the execution state of FavoriteAutomationDataBinder as a Serializable Bundle
 * entry. It extends FavoriteDataBinder$$Icepick, so the super calls handle the edit flag and start
 * time. Restore does nothing on a null bundle.
 */
public class FavoriteAutomationDataBinder$$Icepick<T extends FavoriteAutomationDataBinder> extends FavoriteDataBinder$$Icepick<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper H = new Injector.Helper("com.bratelor.android.dashboard.data_binder.FavoriteAutomationDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    if (state == null) {
      return;
    }
    // FavoriteAutomationDataBinder.restoreState sets this field back to IDLE right after its super
    // call.
    target.executionState = (FavoriteAutomationView.ExecutionState) H.getSerializable(state, "executionState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "executionState", target.executionState);
  }
}
