/*
 * Releases what LocationChangeActivity$$ViewBinder attached. It clears the activity's four bound
 * view fields and removes the click listeners from the five clickable views that the binder
 * recorded in this object's package-private fields.
 */
package com.bratelor.android.gse_v2.activity;

import android.view.View;

import butterknife.Unbinder;

public class LocationChangeActivity$$ViewBinder$InnerUnbinder<T extends LocationChangeActivity> implements Unbinder {
  private T target;

  View centeringButtonView;
  View closeTooltipButton;
  View cancelButton;
  View saveButton;
  View showTipButton;

  protected LocationChangeActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind call throws, because target is set to null after the first call succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);

    target = null;
  }

  /**
   * Listeners are removed through the views stored here, not through the activity's fields. Some
   * clickable views are never assigned to an activity field.
   */
  protected void unbindViews(T target) {
    centeringButtonView.setOnClickListener(null);
    target.centeringButton = null;
    target.tooltipContainer = null;
    target.tooltip = null;
    target.bottomContainer = null;
    closeTooltipButton.setOnClickListener(null);
    cancelButton.setOnClickListener(null);
    saveButton.setOnClickListener(null);
    showTipButton.setOnClickListener(null);
  }
}
