/*
 * Releases the bindings of the extend educate fragment. It nulls each bound view field on the
 * fragment and detaches the two click listeners that were set during binding. The target is
 * cleared afterwards, so a second unbind throws.
 */
package com.bratelor.android.gse.tv_hub;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedExtendEducateFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedExtendEducateFragment> implements Unbinder {
  private T target;

  /**
   * Held here because the fragment's own field is nulled in releaseViews, while the listener still
   * has to be detached from this view.
   */
  View extendRequestWebpageButtonView;

  View continueWithoutTextView;

  protected GettingStartedExtendEducateFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    target.successIcon = null;
    target.spinnerBackground = null;
    target.spinner = null;
    target.extendTopText = null;
    target.extendQuestionText = null;
    // Both view fields must have been set by the binder before unbind runs; otherwise this call
    // fails.
    extendRequestWebpageButtonView.setOnClickListener(null);
    target.extendRequestWebpageButton = null;
    continueWithoutTextView.setOnClickListener(null);
    target.continueWithoutText = null;
  }
}
