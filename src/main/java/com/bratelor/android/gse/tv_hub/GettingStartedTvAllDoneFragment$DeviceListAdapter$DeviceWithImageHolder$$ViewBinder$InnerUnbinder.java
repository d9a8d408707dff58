/*
 * Clears the holder's deviceIcon and deviceTitle on the first unbind and throws on any later call.
 */
package com.bratelor.android.gse.tv_hub;

import butterknife.Unbinder;

public class GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder> implements Unbinder {

  private T target;

  protected GettingStartedTvAllDoneFragment$DeviceListAdapter$DeviceWithImageHolder$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  /**
   * Runs before unbind nulls target, so target is still the holder here.
   */
  protected void clearViews(T target) {
    target.deviceIcon = null;
    target.deviceTitle = null;
  }
}
