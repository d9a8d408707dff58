/*
 * Connects a BasicOptionView's two annotated fields to child views found by ID and returns an
 * unbinder that clears them again. bind casts the untyped target and passes it to bindFields.
 * findRequiredView throws when a view is missing, and its message names the quoted field.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BasicOptionView$$ViewBinder<T extends BasicOptionView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  /**
   * The unbinder is created before the lookups. A failing lookup throws before it is returned, so
   * the caller gets no unbinder even if the first field was already set.
   */
  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.securityOption = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887401, "field 'securityOption'"), 2131887401, "field 'securityOption'");
    target.selector = (RadioButton) finder.castView((View) finder.findRequiredView(source, 2131887402, "field 'selector'"), 2131887402, "field 'selector'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return an InnerUnbinder subclass that releases more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BasicOptionView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Single use: the first call nulls the fields and drops the target, and any later call throws
     * IllegalStateException.
     */
    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.securityOption = null;
      target.selector = null;
    }
  }
}
