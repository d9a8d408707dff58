/*
 * Releases the TV hub connected fragment's bindings by nulling its four bound view fields. The
 * target is cleared afterwards, so a second unbind throws.
 */
package com.bratelor.android.gse.tv_hub;

import butterknife.Unbinder;

public class GettingStartedTVHubConnectedFragment$$ViewBinder$InnerUnbinder<T extends GettingStartedTVHubConnectedFragment> implements Unbinder {
  private T target;

  protected GettingStartedTVHubConnectedFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  /**
   * No listeners are bound on this screen, so only the fields need clearing.
   */
  protected void releaseViews(T target) {
    target.outerCircle = null;
    target.moistureIcon = null;
    target.innerCircleBackground = null;
    target.extendIcon = null;
  }
}
