/*
 * Clears the icon and label references held by a bound SmartAppModuleTileView; unbind drops its
 * view reference afterwards, so it can run only once and a second call throws.
 */
package com.bratelor.android.common.ui.tiles;

import butterknife.Unbinder;

public class SmartAppModuleTileView$$ViewBinder$InnerUnbinder<T extends SmartAppModuleTileView>
    implements Unbinder {
  private T view;

  protected SmartAppModuleTileView$$ViewBinder$InnerUnbinder(T view) {
    this.view = view;
  }

  @Override
  public final void unbind() {
    if (view == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    unbindViews(view);

    view = null;
  }

  /**
   * Protected so that a subclass can clear more fields before the reference is dropped.
   */
  protected void unbindViews(T target) {
    target.icon = null;
    target.label = null;
  }
}
