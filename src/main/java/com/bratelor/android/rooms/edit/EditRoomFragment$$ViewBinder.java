/*
 * Finds the fragment's container and recyclerView views in the given source by their numeric ids,
 * casts them to their field types and stores them on the target. findRequiredView fails with the
 * field description when a view is missing, and the returned unbinder nulls both fields again.
 */
package com.bratelor.android.rooms.edit;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;

public final class EditRoomFragment$$ViewBinder<T extends EditRoomFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder unbinder = new InnerUnbinder<>(target);
    target.container = (BetterViewAnimator) finder.castView((View) finder.findRequiredView(source, 2131886771,
        "field 'container'"), 2131886771, "field 'container'");
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131886773,
        "field 'recyclerView'"), 2131886773, "field 'recyclerView'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends EditRoomFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {

      // unbind works once per bind: the first call clears target, so a second call throws instead
      // of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.container = null;
      target.recyclerView = null;
      target = null;
    }
  }
}
