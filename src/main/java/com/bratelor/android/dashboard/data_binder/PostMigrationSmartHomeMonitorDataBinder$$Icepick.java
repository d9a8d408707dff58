/*
 * Writes the four @State fields of PostMigrationSmartHomeMonitorDataBinder into an Android Bundle
 * and reads them back. The parent's saved fields are handled by super.
 */
package com.bratelor.android.dashboard.data_binder;

import android.os.Bundle;

import com.bratelor.android.dashboard.view.IntrusionStateView;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import fenrero.models.dashboard.SmartHomeMonitor;

public class PostMigrationSmartHomeMonitorDataBinder$$Icepick<T extends PostMigrationSmartHomeMonitorDataBinder> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  /**
   * The helper takes this class's qualified name as its key prefix. BUNDLERS stays empty, so no
   * custom bundler is registered.
   */
  private static final Injector.Helper helper =
      new Injector.Helper("com.bratelor.android.dashboard.data_binder.PostMigrationSmartHomeMonitorDataBinder$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null bundle means nothing was saved, so the fields keep their constructor values and
    // super.restore is skipped as well.
    if (state == null) return;
    target.isDragging = helper.getBoolean(state, "isDragging");
    target.inEditMode = helper.getBoolean(state, "inEditMode");
    // Both enums travel as Serializable, so these casts rely on save having written the same keys
    // with these types.
    target.intrusionState = (SmartHomeMonitor.IntrusionState) helper.getSerializable(state, "intrusionState");
    target.intrusionStateViewState = (IntrusionStateView.IntrusionStateViewState) helper.getSerializable(state, "intrusionStateViewState");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    // Each key string must match its counterpart in restore exactly, or the field comes back with
    // its default value.
    helper.putBoolean(state, "isDragging", target.isDragging);
    helper.putBoolean(state, "inEditMode", target.inEditMode);
    helper.putSerializable(state, "intrusionState", target.intrusionState);
    helper.putSerializable(state, "intrusionStateViewState", target.intrusionStateViewState);
  }
}
