/*
 * Nulls the six view fields of GettingStartedKitIntroFragment that its view binder set, so the
 * fragment stops holding its views after unbind.
 */
package com.bratelor.android.kitgse;

import butterknife.Unbinder;

public class GettingStartedKitIntroFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedKitIntroFragment> implements Unbinder {
  private T target;

  protected GettingStartedKitIntroFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Unbinding twice throws, since target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearFields(target);
    target = null;
  }

  /**
   * Clears exactly the fields bindViews sets; a new bound field must be added in both places.
   */
  protected void clearFields(T target) {
    target.kitImage = null;
    target.firstStepText = null;
    target.secondStepText = null;
    target.thirdStepDivider = null;
    target.thirdStepContainer = null;
    target.thirdStepText = null;
  }
}
