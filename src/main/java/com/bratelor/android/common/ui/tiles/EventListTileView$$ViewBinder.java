/*
 * Binds the HeaderListView child of an EventListTileView into its headerListView field and returns
 * an unbinder that nulls it. This binder and its unbinder aren't final: createUnbinder and
 * releaseViews can be overridden so that a binder for a subclass can clear further fields.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.applidium.headerlistview.HeaderListView;

public class EventListTileView$$ViewBinder<T extends EventListTileView> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object source, Object unbinder) {
    // The third argument is passed on as the root in which bindViews searches for the child view.
    return bindViews(finder, (T) source, unbinder);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder unbinder = createUnbinder(target);
    target.headerListView = (HeaderListView) (finder.castView(finder.findRequiredView(source, 2131887739, "field 'headerListView'"), 2131887739, "field 'headerListView'")); 
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends EventListTileView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.headerListView = null;
    }
  }
}
