/*
 * ButterKnife binder for the option row holder. It finds the label and the radio button by id in
 * the row view, stores them in the holder's fields, and returns an unbinder that sets those fields
 * back to null. The unbinder keeps the target until unbind is called, and a second unbind throws
 * because the target has already been cleared.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceLocationOptionsAdapter$BasicOptionHolder$$ViewBinder<T extends DeviceLocationOptionsAdapter.BasicOptionHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Throws, naming the field, if the id is not found in the source view.
    view = finder.findRequiredView(source, R.id.security_option, "field 'securityOption'");
    // Casts the found view to the field's declared type, TextView here.
    target.securityOption = finder.castView(view, R.id.security_option, "field 'securityOption'");
    view = finder.findRequiredView(source, R.id.selector, "field 'selector'");
    target.selector = finder.castView(view, R.id.selector, "field 'selector'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    // Protected so that a subclass can supply an unbinder that clears extra fields.
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DeviceLocationOptionsAdapter.BasicOptionHolder> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call finds the target already null and fails instead of clearing anything again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.securityOption = null;
      target.selector = null;
    }
  }
}
