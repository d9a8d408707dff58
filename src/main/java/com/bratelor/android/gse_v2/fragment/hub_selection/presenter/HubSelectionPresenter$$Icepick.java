/*
 * Icepick injector that saves and restores the presenter's @State hubSelectionIcon field in a
 * Bundle as a Serializable under the key hubSelectionIcon. It chains to the parent injector for
 * any other state.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.presenter;

import android.os.Bundle;

import com.bratelor.android.gse_v2.fragment.hub_selection.model.HubSelectionIcon;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class HubSelectionPresenter$$Icepick<T extends HubSelectionPresenter> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();
  private static final Injector.Helper helper = new Injector.Helper("com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter$$Icepick.", BUNDLERS);
  @Override public void restore(T target, Bundle state) {
    // With no saved Bundle, the field keeps its current value.
    if (state == null) {
      return;
    }
    target.hubSelectionIcon = (HubSelectionIcon) helper.getSerializable(state, "hubSelectionIcon");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    // Parent state is saved before this field; restore reads this field first and then defers to
    // the parent.
    super.save(target, state);
    helper.putSerializable(state, "hubSelectionIcon", target.hubSelectionIcon);
  }
}
