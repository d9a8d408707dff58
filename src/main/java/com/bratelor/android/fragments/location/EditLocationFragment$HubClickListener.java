/*
 * Click handler for one hub row, holding the hub that the row shows. A click asks the fragment's
 * hubPageCreator for that hub's PageActionBundle and opens PageBuilderActivity with it, using the
 * clicked view's context.
 */
package com.bratelor.android.fragments.location;

import android.view.View;

import com.bratelor.android.pages.builder.PageActionBundle;
import com.bratelor.android.pages.builder.PageBuilderActivity;

import fenrero.models.hub.Hub;

class EditLocationFragment$HubClickListener
  implements View.OnClickListener {
  final EditLocationFragment fragment;

  final Hub hub;

  EditLocationFragment$HubClickListener(EditLocationFragment fragment, Hub hub) {
    this.fragment = fragment;
    this.hub = hub;
  }

  @Override
  public void onClick(View view) {
    PageActionBundle actionBundle = this.fragment.hubPageCreator.createBundle(this.hub);
    PageBuilderActivity.start(view.getContext(), actionBundle);
  }
}
