/*
 * Listens for clicks on a step fragment's next menu item and keeps a reference to that fragment.
 */
package com.bratelor.android.gse;

import android.view.MenuItem;

class GettingStartedStepFragment$NextMenuItemClickListener implements MenuItem.OnMenuItemClickListener {
  final GettingStartedStepFragment fragment;

  GettingStartedStepFragment$NextMenuItemClickListener(GettingStartedStepFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    // Returning true marks the click as consumed, so other handlers do not get it.
    return true;
  }
}
