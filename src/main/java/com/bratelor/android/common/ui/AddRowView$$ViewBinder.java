/*
 * Butter Knife binder for AddRowView. bindFields finds the label view in source and assigns it,
 * and the returned InnerUnbinder later clears it. findRequiredView throws if the view is absent,
 * and castView throws if the view isn't a TextView.
 */
package com.bratelor.android.common.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AddRowView$$ViewBinder<T extends AddRowView> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  public Unbinder bindFields(final Finder finder, final T target, final Object source) {
    InnerUnbinder<T> unbinderInstance = createUnbinder(target);
    target.label = (TextView) finder.castView(
        (View) finder.findRequiredView(source, 2131887361, "field 'label'"),
            2131887361, "field 'label'");
    return unbinderInstance;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AddRowView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding a second time throws, since the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.label = null;
    }
  }
}
