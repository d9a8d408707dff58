/*
 * Binds ProfessionalMonitoringServiceView's typeTextView field to its child view by ID and returns
 * an unbinder that nulls it. bind casts the untyped target and passes it to bindFields. The lookup
 * throws, naming the field, if the view is absent.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ProfessionalMonitoringServiceView$$ViewBinder<T extends ProfessionalMonitoringServiceView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) target, source);
  }

  public Unbinder bindFields(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.typeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887653, "field 'typeTextView'"), 2131887653, "field 'typeTextView'");
    return unbinder;
  }

  /**
   * An overridable hook, so a subclass binder can return its own unbinder.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends ProfessionalMonitoringServiceView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Only called through unbind, which then drops the target.
     */
    protected void releaseViews(T target) {
      target.typeTextView = null;
    }
  }
}
