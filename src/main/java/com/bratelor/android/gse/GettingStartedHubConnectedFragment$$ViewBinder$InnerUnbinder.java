/*
 * Clears the view fields that binding set on the fragment, so it stops holding those views; unbind
 * works once, and a second call throws because the fragment reference is dropped after the first.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedHubConnectedFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubConnectedFragment>  implements Unbinder {
  private T fragment;

  protected GettingStartedHubConnectedFragment$$ViewBinder$InnerUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override public final void unbind() {
    if(fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindFields(fragment);
    // Dropping the reference is what makes a repeated unbind fail with the exception above instead
    // of clearing the fields again.
    fragment = null;
  }

  protected void unbindFields(T fragment) {
    fragment.circlesContainer = null;
    fragment.blueCircle = null;
    fragment.greenRing = null;
    fragment.centerImage = null;
    fragment.progressBar = null;
    fragment.helloText = null;
    fragment.twoCirclesStepProgression = null;
    fragment.threeCirclesStepProgression = null;
    fragment.logoImage = null;
  }
}
