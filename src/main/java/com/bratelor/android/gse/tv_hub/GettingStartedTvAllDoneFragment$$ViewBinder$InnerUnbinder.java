/*
 * Clears the fragment's eight bound view fields on the first unbind, so the fragment stops
 * referring to those views.
 */
package com.bratelor.android.gse.tv_hub;

import butterknife.Unbinder;

public class GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment> implements Unbinder {

  private T target;

  protected GettingStartedTvAllDoneFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is nulled after the first call, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * This is protected so a subclass can clear more fields; it runs while target is still set.
   */
  protected void clearViews(T target) {
    target.smartcircleText = null;
    target.circlesContainer = null;
    target.spinner = null;
    target.tvIcon = null;
    target.mainHeader = null;
    target.secondaryHeader = null;
    target.devicesPairedText = null;
    target.listView = null;
  }
}
