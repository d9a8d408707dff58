/*
 * Holds the two button views bound for a HubMissingActivity and undoes that binding. unbind nulls
 * the activity's two view fields and removes both click listeners. It then drops the target, so a
 * second unbind throws.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class HubMissingActivity$$ViewBinder$InnerUnbinder<T extends HubMissingActivity>
    implements Unbinder {
  View dismissButton;
  View retryButton;
  private T target;

  protected HubMissingActivity$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(this.target);
    this.target = null;
  }

  /**
   * dismissButton and retryButton must already be set by bindViews, because both are dereferenced
   * here.
   */
  protected void clearFields(T activity) {
    activity.smartcircleText = null;
    activity.circlesContainer = null;
    this.dismissButton.setOnClickListener(null);
    this.retryButton.setOnClickListener(null);
  }
}
