/*
 * Click listener that passes a submit-button click on to the fragment's submitChangePassword; its
 * DebouncingOnClickListener base decides which rapid repeat clicks reach doClick.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChangePasswordFragment$$ViewBinder$1 extends DebouncingOnClickListener {
  final ChangePasswordFragment$$ViewBinder binder;

  final ChangePasswordFragment target;

  ChangePasswordFragment$$ViewBinder$1(ChangePasswordFragment$$ViewBinder binder, ChangePasswordFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View p0) {
    this.target.submitChangePassword();
  }
}
