/*
 * Butter Knife click listener that forwards a click on the delete button to the target fragment's
 * deleteModeButtonPressed. Its debouncing base class filters rapid repeated clicks.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateModeFragment$$ViewBinder$2 extends DebouncingOnClickListener {
  final UpdateModeFragment$$ViewBinder binder;

  final UpdateModeFragment target;

  UpdateModeFragment$$ViewBinder$2(UpdateModeFragment$$ViewBinder binder,
      UpdateModeFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.deleteModeButtonPressed(view);
  }
}
