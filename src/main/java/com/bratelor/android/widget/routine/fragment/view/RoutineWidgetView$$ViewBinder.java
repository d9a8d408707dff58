/*
 * Wires a RoutineWidgetView's routineImage and routineName fields to views found in a hierarchy,
 * and returns an unbinder that clears them later. bind forwards to bindViews, which creates the
 * unbinder, then finds each view by numeric id and casts it into its field. unbind nulls both
 * fields and forgets the view.
 */
package com.bratelor.android.widget.routine.fragment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.widgets.RingView;

public class RoutineWidgetView$$ViewBinder<T extends RoutineWidgetView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = this.createUnbinder(target);
    View view;
    // castView converts the found view to the field's type, which is a RingView for routineImage.
    view = finder.findRequiredView(source, 2131887661, "field 'routineImage'");
    target.routineImage = finder.castView(view, 2131887661, "field 'routineImage'");
    view = finder.findRequiredView(source, 2131887662, "field 'routineName'");
    target.routineName = finder.castView(view, 2131887662, "field 'routineName'");
    return unbinder;
  }

  protected InnerUnbinder<T>  createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends RoutineWidgetView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Unbinding twice throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      this.target = null;
    }

    protected void unbindViews(T target) {
      target.routineImage = null;
      target.routineName = null;
    }
  }
}
