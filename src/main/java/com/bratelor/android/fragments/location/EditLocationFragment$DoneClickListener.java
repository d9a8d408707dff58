/*
 * Done button handler: it hides the keyboard, then calls connectGoogleApi, which checks the name
 * and permission and starts the save.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

class EditLocationFragment$DoneClickListener
  implements View.OnClickListener {
  final EditLocationFragment fragment;

  EditLocationFragment$DoneClickListener(EditLocationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    this.fragment.hideKeyboard();
    this.fragment.connectGoogleApi();
  }
}
