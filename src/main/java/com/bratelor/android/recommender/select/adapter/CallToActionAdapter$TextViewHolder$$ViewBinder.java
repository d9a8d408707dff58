/*
 * Butter Knife binder for the adapter's text row holder: it finds the android.R.id.text1 view in
 * the source, casts it to TextView and stores it in androidTextView, returning an unbinder that
 * clears that field.
 */
package com.bratelor.android.recommender.select.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class CallToActionAdapter$TextViewHolder$$ViewBinder<T extends CallToActionAdapter.TextViewHolder> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails if the view is missing, so the row layout must contain
    // android.R.id.text1.
    view = finder.findRequiredView(source, android.R.id.text1, "field 'androidTextView'");
    target.androidTextView = (TextView) finder.castView(view, android.R.id.text1, "field 'androidTextView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends CallToActionAdapter.TextViewHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.androidTextView = null;
    }
  }
}
