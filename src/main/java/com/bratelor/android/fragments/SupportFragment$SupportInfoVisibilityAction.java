/*
 * Acts once per view for ButterKnife.apply: each view is set to GONE, taking no layout space,
 * while the fragment has no supportInfo, and is shown otherwise.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.ButterKnife;

class SupportFragment$SupportInfoVisibilityAction implements ButterKnife.Action<View> {
  final SupportFragment fragment;

  SupportFragment$SupportInfoVisibilityAction(SupportFragment fragment) {
    this.fragment = fragment;
  }

  public void apply(View view, int index) {
    view.setVisibility(fragment.supportInfo == null ? View.GONE : View.VISIBLE);
  }
}
