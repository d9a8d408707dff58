/*
 * Unbinder for a RoutineTileView that nulls its six bound view fields and removes the cog icon's
 * click listener. It can run only once; a second unbind throws IllegalStateException.
 */
package com.bratelor.android.automations.routine;

import android.view.View;

import butterknife.Unbinder;

public class RoutineTileView$$ViewBinder$InnerUnbinder<T extends RoutineTileView>
  implements Unbinder
{
  /**
   * Set by the view binder to the cog view, so clearViews can detach its listener.
   */
  View cogIcon;
  private T target;

  protected RoutineTileView$$ViewBinder$InnerUnbinder(T target)
  {
    this.target = target;
  }

  @Override
  public final void unbind()
  {
    if (this.target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    clearViews(this.target);
    this.target = null;
  }

  protected void clearViews(T view)
  {
    view.icon = null;
    view.iconRing = null;
    view.labelView = null;
    this.cogIcon.setOnClickListener(null);
    view.cogIcon = null;
    view.spinner = null;
    view.checkMark = null;
  }
}
