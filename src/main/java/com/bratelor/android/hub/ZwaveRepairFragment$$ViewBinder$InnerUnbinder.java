/*
 * Reverses the bindings made by ZwaveRepairFragment$$ViewBinder: it nulls the fragment's three
 * view fields and removes the start button's click listener.
 */
package com.bratelor.android.hub;

import android.view.View;

import butterknife.Unbinder;

public class ZwaveRepairFragment$$ViewBinder$InnerUnbinder<T extends ZwaveRepairFragment> implements Unbinder {
  private T target;

  View startRepairView;

  protected ZwaveRepairFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    T target = this.target;
    // unbind works once only; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    clearFields(target);
    this.target = null;
  }

  protected void clearFields(T target) {
    target.progressBar = null;
    // startRepairView is set by bindViews; an unbinder used without it would fail here.
    startRepairView.setOnClickListener(null);
    target.startRepairButton = null;
    target.serverMessageList = null;
  }
}
