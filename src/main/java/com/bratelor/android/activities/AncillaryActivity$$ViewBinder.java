/*
 * Looks up the required spinner view in the source and stores it on the target activity, then
 * returns an unbinder that later sets that field back to null. bind only delegates to bindFields,
 * which first creates the unbinder through the overridable createUnbinder so that subclass binders
 * can clear extra fields.
 */
package com.bratelor.android.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class AncillaryActivity$$ViewBinder<T extends AncillaryActivity> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindFields(finder, target, source);
  }

  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner'");
    target.spinner = view;
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends AncillaryActivity> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Because target is cleared after the first call, a second unbind throws instead of touching
      // the activity again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.spinner = null;
    }
  }
}
