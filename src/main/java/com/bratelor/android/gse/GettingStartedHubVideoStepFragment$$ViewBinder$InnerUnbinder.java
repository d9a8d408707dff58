/*
 * Nulls the view fields that the video step's binder set, so the fragment no longer holds views
 * after its layout goes away; each binding can be unbound only once.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedHubVideoStepFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubVideoStepFragment> implements Unbinder {
  private T target;

  protected GettingStartedHubVideoStepFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearFields(target);
    target = null;
  }

  protected void clearFields(T target) {
    target.videoView = null;
    target.twoCirclesStepProgression = null;
    target.threeCirclesStepProgression = null;
  }
}
