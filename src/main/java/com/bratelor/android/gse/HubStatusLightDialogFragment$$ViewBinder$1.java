/*
 * Click listener for the close button of HubStatusLightDialogFragment, created by its view binder.
 * The debouncing base class calls doClick, which forwards to onCloseButtonClick on the fragment.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HubStatusLightDialogFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final HubStatusLightDialogFragment$$ViewBinder binder;
  final HubStatusLightDialogFragment target;

  HubStatusLightDialogFragment$$ViewBinder$1(HubStatusLightDialogFragment$$ViewBinder binder, HubStatusLightDialogFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    this.target.onCloseButtonClick();
  }
}
