/*
 * Keeps the three clickable help-dialog views recorded during binding so their click listeners can
 * be removed, and clears the fragment's two bound view fields.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.view.View;

import butterknife.Unbinder;

public class HubClaimHelpScreenFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.gse_v2.fragment.hub_claim.HubClaimHelpScreenFragment> implements Unbinder {
  View dismissButtonView;

  View contactSupportView;

  View toggleInstructionsView;

  private T fragment;

  protected HubClaimHelpScreenFragment$$ViewBinder$InnerUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void unbind() {
    // A null fragment means unbind already ran, so a second call throws instead of touching the
    // views again.
    if (this.fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(this.fragment);
    this.fragment = null;
  }

  protected void unbindViews(T fragment) {
    dismissButtonView.setOnClickListener(null);
    fragment.dismissButton = null;
    fragment.instructions = null;
    contactSupportView.setOnClickListener(null);
    toggleInstructionsView.setOnClickListener(null);
  }
}
