/*
 * Click listener that the view binder puts on the delete button. DebouncingOnClickListener drops
 * rapid repeat clicks, and each click that gets through calls the fragment's
 * onDeleteLocationClicked.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditLocationFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final EditLocationFragment$$ViewBinder binder;

  final EditLocationFragment targetClass;

  EditLocationFragment$$ViewBinder$1(EditLocationFragment$$ViewBinder binder, EditLocationFragment target) {
    this.binder = binder;
    this.targetClass = target;
  }

  @Override
  public void doClick(View view) {
    this.targetClass.onDeleteLocationClicked();
  }
}
