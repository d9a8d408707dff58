/*
 * Nulls the fragment's bound views and detaches the LED callout's click listener, so the callout
 * no longer refers to the fragment; a second unbind throws because the fragment reference is
 * cleared after the first.
 */
package com.bratelor.android.gse;

import android.view.View;

import butterknife.Unbinder;

public class GettingStartedHubDayZeroStepFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubDayZeroStepFragment>  implements Unbinder {
  private T fragment;

  protected GettingStartedHubDayZeroStepFragment$$ViewBinder$InnerUnbinder(T fragment) {
    this.fragment = fragment;
  }

  @Override public final void unbind() {
    if(fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindFields(fragment);
    fragment = null;
  }

  protected void unbindFields(T fragment) {
    fragment.progressBar = null;
    fragment.checkMarkImageView = null;
    fragment.mainMessage = null;
    fragment.hubActivationImage = null;
    ledCallout.setOnClickListener(null);
    fragment.ledCallout = null;
  }

  /**
   * Set by the binder at bind time; unbindFields removes the click listener through this copy
   * before the fragment's own field is cleared.
   */
  View ledCallout;
}
