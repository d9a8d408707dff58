/*
 * Binds the activity's drawer and content-root views into its fields and clears them again on
 * unbind. bind hands off to bindViews, which first creates the unbinder through the overridable
 * createUnbinder and then looks up both views. InnerUnbinder holds the target until unbind nulls
 * its fields.
 */
package com.bratelor.android.devices.details.activity;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceDetailsActivity$$ViewBinder<T extends DeviceDetailsActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails if R.id.drawerLayout is absent from the inflated layout, so the
    // content view must be set before binding.
    target.drawerLayout = (DrawerLayout) finder.castView((View) finder.findRequiredView(source, R.id.drawerLayout, "field 'drawerLayout'"), R.id.drawerLayout, "field 'drawerLayout'");
    target.rootView = (ViewGroup) finder.castView((View) finder.findRequiredView(source, android.R.id.content, "field 'rootView'"), android.R.id.content, "field 'rootView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceDetailsActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      // A second unbind throws instead of doing nothing, because target was set to null by the
      // first call.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.drawerLayout = null;
      target.rootView = null;
    }
  }
}
