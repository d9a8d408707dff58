/*
 * Clears the six view fields that DeviceTileView$$ViewBinder assigned. unbind works only once: it
 * nulls its target afterwards, so a second call throws IllegalStateException.
 */
package com.bratelor.android.common.ui.tiles.device;

import butterknife.Unbinder;

public class DeviceTileView$$ViewBinder$InnerUnbinder<T extends DeviceTileView> implements Unbinder {

  private T target;

  protected DeviceTileView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    clearViews(target);
    target = null;
  }

  protected void clearViews(T target) {
    target.background = null;
    target.stateText = null;
    target.icon = null;
    target.labelIcon = null;
    target.hasDetailsIcon = null;
    target.deviceName = null;
  }
}
