/*
 * Forwards clicks from one view that SupportFragment$$ViewBinder wires up: once the debouncing
 * base class passes a click to doClick, it calls the fragment's openWelcomeUrl.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SupportFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final SupportFragment$$ViewBinder binder;

  final SupportFragment target;

  SupportFragment$$ViewBinder$1(SupportFragment$$ViewBinder binder, SupportFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.openWelcomeUrl();
  }
}
