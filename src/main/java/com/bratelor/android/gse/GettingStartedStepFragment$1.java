package com.bratelor.android.gse;

import android.view.MenuItem;

/**
 * Consumes menu item clicks; Next is handled by the action view's click listener instead.
 */
class GettingStartedStepFragment$1 implements MenuItem.OnMenuItemClickListener {
  final GettingStartedStepFragment fragment;

  GettingStartedStepFragment$1(GettingStartedStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    return true;
  }
}
