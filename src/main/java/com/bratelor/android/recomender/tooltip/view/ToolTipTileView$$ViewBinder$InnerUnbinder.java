/*
 * Clears the four view fields bound on a ToolTipTileView. unbind works only once: it then drops
 * its target, and any later call throws IllegalStateException.
 */
package com.bratelor.android.recomender.tooltip.view;

import butterknife.Unbinder;

public class ToolTipTileView$$ViewBinder$InnerUnbinder<T extends ToolTipTileView> implements Unbinder {
  private T target;

  protected ToolTipTileView$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override public final void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    unbindViews(target);
    target = null;
  }

  protected void unbindViews(T target) {
    target.dismissButton = null;
    target.imageView = null;
    target.nextButton = null;
    target.messageView = null;
  }
}
