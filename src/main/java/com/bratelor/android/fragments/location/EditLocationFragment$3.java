package com.bratelor.android.fragments.location;

import android.view.View;

/**
 * Done click: hides the keyboard, then validates and saves through connectGoogleApi.
 */
class EditLocationFragment$3
  implements View.OnClickListener {
  final EditLocationFragment fragment;

  EditLocationFragment$3(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.hideKeyboard();
    this.fragment.connectGoogleApi();
  }
}
