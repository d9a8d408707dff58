/*
 * Click listener attached to the start-repair button that calls the fragment's startRepair; as a
 * DebouncingOnClickListener it filters out rapid repeat clicks.
 */
package com.bratelor.android.hub;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ZwaveRepairFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ZwaveRepairFragment$$ViewBinder binder;
  final ZwaveRepairFragment fragment;

  ZwaveRepairFragment$$ViewBinder$1(ZwaveRepairFragment$$ViewBinder binder,
      ZwaveRepairFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.startRepair();
  }
}
