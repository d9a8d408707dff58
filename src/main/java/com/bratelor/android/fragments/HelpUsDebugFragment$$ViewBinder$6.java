/*
 * Forwards a click on the view the binder registers for emailVideoLog to that fragment method,
 * while the ButterKnife debouncing base drops repeat clicks that arrive in quick succession.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpUsDebugFragment$$ViewBinder$6 extends DebouncingOnClickListener {
  final HelpUsDebugFragment$$ViewBinder binder;
  final HelpUsDebugFragment target;
  
  HelpUsDebugFragment$$ViewBinder$6(HelpUsDebugFragment$$ViewBinder binder, HelpUsDebugFragment target) {
    this.binder = binder;
    this.target = target;
  }
  
  @Override
  public void doClick(View view) {
    target.emailVideoLog();
  }
}
