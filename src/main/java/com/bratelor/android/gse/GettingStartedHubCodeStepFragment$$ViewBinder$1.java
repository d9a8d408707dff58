/*
 * Turns a tap on a bound view into a call on the hub code step fragment given at construction; the
 * view argument is never consulted.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener for the welcome code message that forwards to welcomeCodeClicked.
 */
class GettingStartedHubCodeStepFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final GettingStartedHubCodeStepFragment$$ViewBinder binder;
  final GettingStartedHubCodeStepFragment fragment;

  GettingStartedHubCodeStepFragment$$ViewBinder$1(GettingStartedHubCodeStepFragment$$ViewBinder binder, GettingStartedHubCodeStepFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  /**
   * The debouncing base class decides when this runs, so a rapid second tap may never reach it.
   */
  @Override public void doClick(View view) {
    fragment.welcomeCodeClicked();
  }
}
