/*
 * Looks up the title, icon, selections text and selector icon children of a
 * SecurityManagerDeviceSettingView through the Finder, casts each and stores it on the target. It
 * returns an unbinder that later nulls those four fields. The unbinder keeps the target only until
 * its first unbind, and a repeated call throws IllegalStateException.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SecurityManagerDeviceSettingView$$ViewBinder<T extends SecurityManagerDeviceSettingView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.titleView = finder.castView(finder.findRequiredView(source, R.id.title, "field 'titleView'"), R.id.title, "field 'titleView'");
    target.iconView = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'iconView'"), R.id.icon, "field 'iconView'");
    // Each quoted field name appears in the error raised when its id is missing from source or the
    // found view cannot be cast to the field's type.
    target.selectionsTextView = finder.castView(finder.findRequiredView(source, 2131887306, "field 'selectionsTextView'"), 2131887306, "field 'selectionsTextView'");
    target.selectorIconView = finder.castView(finder.findRequiredView(source, 2131886529, "field 'selectorIconView'"), 2131886529, "field 'selectorIconView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerDeviceSettingView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Clearing the target releases the view and makes the guard above reject any further unbind.
      target = null;
    }

    protected void unbind(T target) {
      target.titleView = null;
      target.iconView = null;
      target.selectionsTextView = null;
      target.selectorIconView = null;
    }
  }
}
