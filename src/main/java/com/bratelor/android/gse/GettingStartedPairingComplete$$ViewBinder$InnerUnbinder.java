/*
 * Clears the ten view fields of a pairing-complete screen on unbind. The target reference is
 * dropped after clearing, so a second unbind throws IllegalStateException instead of clearing
 * again.
 */
package com.bratelor.android.gse;

import butterknife.Unbinder;

public class GettingStartedPairingComplete$$ViewBinder$InnerUnbinder<T extends GettingStartedPairingComplete> implements Unbinder {
  private T target;

  protected GettingStartedPairingComplete$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Protected so a subclass can clear more fields; unbind calls it while the target is still set.
   */
  protected void clearViews(T target) {
    target.circlesContainer = null;
    target.blueCircle = null;
    target.greenRing = null;
    target.centerImage = null;
    target.helloText = null;
    target.middleRing = null;
    target.innerRing = null;
    target.innermostRing = null;
    target.logoImage = null;
    target.thingsCompletedText = null;
  }
}
