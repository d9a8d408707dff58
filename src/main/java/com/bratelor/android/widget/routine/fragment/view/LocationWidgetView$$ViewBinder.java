/*
 * Wires a LocationWidgetView's image and name fields to views found in a hierarchy, and returns an
 * unbinder that clears them later. bind forwards to bindViews, which creates the unbinder first,
 * then looks each view up by numeric id and casts it into its field. unbind nulls the same two
 * fields and drops its reference to the view.
 */
package com.bratelor.android.widget.routine.fragment.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class LocationWidgetView$$ViewBinder<T extends LocationWidgetView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    // This is a required lookup, and the description names the field, so a missing view is
    // reported by field name.
    view = finder.findRequiredView(source, 2131887619, "field 'locationImage'");
    target.locationImage = finder.castView(view, 2131887619, "field 'locationImage'");
    view = finder.findRequiredView(source, 2131887620, "field 'locationName'");
    target.locationName = finder.castView(view, 2131887620, "field 'locationName'");
    return unbinder;
  }

  protected InnerUnbinder<T>  createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends LocationWidgetView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind finds target already null and throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      target.locationImage = null;
      target.locationName = null;
    }
  }
}
