/*
 * Forwards a click on the retry view to the fragment's onRetryClicked. Extending
 * DebouncingOnClickListener makes repeat clicks that arrive before it re-enables itself be
 * ignored, so a double tap triggers one reload.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HubActivationFetchScreenFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HubActivationFetchScreenFragment$$ViewBinder binder;
  final HubActivationFetchScreenFragment fragment;

  HubActivationFetchScreenFragment$$ViewBinder$1(HubActivationFetchScreenFragment$$ViewBinder binder, HubActivationFetchScreenFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment.onRetryClicked();
  }
}
