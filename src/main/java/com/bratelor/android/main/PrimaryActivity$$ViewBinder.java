/*
 * Binds the activity's drawer field to its view and returns an unbinder that clears that field
 * again. bind hands off to bindViews, which looks the view up as required and casts it, and the
 * InnerUnbinder holds the activity until unbind is called.
 */
package com.bratelor.android.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class PrimaryActivity$$ViewBinder<T extends PrimaryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * The unbinder is created around the same activity whose field is assigned here, so unbinding
   * later clears exactly the binding made by this call.
   */
  public Unbinder bindViews(Finder finder, T activity, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(activity);

    activity.drawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, 2131690270, "field 'drawerLayout'"), 2131690270, "field 'drawerLayout'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T activity) {
    return new InnerUnbinder<>(activity);
  }

  public static class InnerUnbinder<T extends PrimaryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Because target is set to null after the first unbind, a second call throws
     * IllegalStateException instead of clearing the fields again.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Protected so a subclass can clear more fields; unbind runs it before dropping its reference
     * to the activity.
     */
    protected void releaseViews(T activity) {
      activity.drawerLayout = null;
    }
  }
}
