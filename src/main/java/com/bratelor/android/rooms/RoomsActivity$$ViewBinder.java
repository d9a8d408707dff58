/*
 * Binds RoomsActivity's drawer view and later clears it. bindViews finds the required view by id
 * in the source, casts it into target.drawerLayout, and returns an InnerUnbinder that holds the
 * target. unbind nulls both the field and its own reference, so a second unbind throws
 * IllegalStateException.
 */
package com.bratelor.android.rooms;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomsActivity$$ViewBinder<T extends RoomsActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source
      ) {
    RoomsActivity$$ViewBinder.InnerUnbinder<T> unbinder = new RoomsActivity$$ViewBinder.InnerUnbinder<>(target);
    // The same id goes to both findRequiredView and castView. The description string names the
    // field in the error raised when the view is absent or has the wrong type.
    target.drawerLayout = finder.castView(finder.findRequiredView(source, 2131887243, "field 'drawerLayout'"), 2131887243, "field 'drawerLayout'");
    return unbinder;
  }

  protected final static class InnerUnbinder<T extends RoomsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.drawerLayout = null;
      target = null;
    }
  }

}
