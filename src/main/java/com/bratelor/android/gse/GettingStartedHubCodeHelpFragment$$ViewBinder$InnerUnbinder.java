/*
 * Clears the five view references bound into the help page fragment; the target is dropped
 * afterwards, so calling unbind twice throws IllegalStateException.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedHubCodeHelpFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedHubCodeHelpFragment> implements Unbinder {
  private T target;

  protected GettingStartedHubCodeHelpFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }
  
  @Override
  public final void unbind() {
    if (this.target == null)
      throw new IllegalStateException("Bindings already cleared."); 
    releaseFields(this.target);
    this.target = null;
  }
  
  /**
   * No listeners were attached for this fragment, so clearing fields is all there is to release.
   */
  protected void releaseFields(T target) {
    target.hubImage = null;
    target.textContainer = null;
    target.hubName = null;
    target.cardInstructions = null;
    target.imageContainer = null;
  }
}
