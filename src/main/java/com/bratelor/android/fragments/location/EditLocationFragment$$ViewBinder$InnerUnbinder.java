/*
 * Unbinder returned by EditLocationFragment$$ViewBinder. It keeps the delete button so the click
 * listener can be removed later, and it nulls the four fragment view fields after the base class
 * clears its own.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

public class EditLocationFragment$$ViewBinder$InnerUnbinder<T extends EditLocationFragment> extends LocationSettingsBaseFragment$$ViewBinder.InnerUnbinder<T> {
  View deleteButton;

  protected EditLocationFragment$$ViewBinder$InnerUnbinder(T target) {
    super(target);
  }

  @Override
  protected void clearViews(T target) {
    super.clearViews(target);
    target.tempSelectView = null;
    target.hubsLinearLayout = null;
    target.modesLinearLayout = null;
    target.container = null;
    // deleteButton is set in bindViews, and clearing its listener here undoes the click wiring
    // done there.
    this.deleteButton.setOnClickListener(null);
  }
}
