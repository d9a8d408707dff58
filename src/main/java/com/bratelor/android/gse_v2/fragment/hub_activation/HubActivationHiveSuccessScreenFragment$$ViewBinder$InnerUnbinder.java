/*
 * Undoes the single click binding made by the view binder. bindViews stores the button in view,
 * and unbind clears that button's listener and drops the target.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.Unbinder;

public class HubActivationHiveSuccessScreenFragment$$ViewBinder$InnerUnbinder<T extends HubActivationHiveSuccessScreenFragment> implements Unbinder {
  private T target;

  View view;

  protected HubActivationHiveSuccessScreenFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A null target means unbind has already run, so a second call fails here instead of touching
    // the view again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    resetListeners(target);

    target = null;
  }

  protected void resetListeners(T target) {
    view.setOnClickListener(null);
  }
}
