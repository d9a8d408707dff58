/*
 * Butter Knife click listener that forwards a click on the update button to the target fragment's
 * updateModeButtonPressed. Its debouncing base class filters rapid repeated clicks.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateModeFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final UpdateModeFragment$$ViewBinder binder;

  final UpdateModeFragment target;

  UpdateModeFragment$$ViewBinder$1(UpdateModeFragment$$ViewBinder binder,
      UpdateModeFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.updateModeButtonPressed(view);
  }
}
