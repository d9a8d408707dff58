/*
 * Releases the view references bound for one hub code step fragment. Unbind clears the target's
 * four view fields and the welcome code click listener, then forgets the target, so a second
 * unbind throws.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

/**
 * Nulls every bound view. This is why endWaitState and getNextText check for null.
 */
public class GettingStartedHubCodeStepFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubCodeStepFragment> implements Unbinder {
  private T target;

  View welcomeCodeMessage;

  protected GettingStartedHubCodeStepFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindFields(target);
    target = null;
  }

  protected void unbindFields(T target) {
    target.circlesContainer = null;
    target.smartCircleText = null;
    target.welcomeCodeTextView = null;
    target.progress = null;
    // The listener is detached before the reference is dropped. If welcomeCodeMessage was never
    // set, this line throws NullPointerException.
    welcomeCodeMessage.setOnClickListener(null);
    welcomeCodeMessage = null;
  }
}
