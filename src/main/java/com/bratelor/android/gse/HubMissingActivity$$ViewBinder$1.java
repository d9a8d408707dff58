/*
 * Click listener for the dismiss button of HubMissingActivity, created by its view binder. The
 * debouncing base class calls doClick, which calls dismiss on the activity.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HubMissingActivity$$ViewBinder$1 extends DebouncingOnClickListener {
  final HubMissingActivity$$ViewBinder binder;
  final HubMissingActivity target;

  HubMissingActivity$$ViewBinder$1(HubMissingActivity$$ViewBinder binder, HubMissingActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.dismiss();
  }
}
