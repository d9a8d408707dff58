/*
 * Clears the four view fields that the matching view binder set on a
 * GettingStartedAllDoneFragment, so the fragment stops holding those views.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedAllDoneFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedAllDoneFragment>
    implements Unbinder {
  private T target;

  protected GettingStartedAllDoneFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // target is nulled after the first call, so a second unbind throws instead of silently
    // repeating.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindFields(target);
    this.target = null;
  }

  protected void unbindFields(T target) {
    target.smartcircleText = null;
    target.circlesContainer = null;
    target.twoCirclesStepProgression = null;
    target.threeCirclesStepProgression = null;
  }
}
