/*
 * Looks up the icon, title, description and state children of a
 * SecurityManagerConfigurationItemView through the Finder, casts each to its field's type and
 * stores it on the target. It then returns an unbinder that later sets those four fields back to
 * null. The unbinder keeps the target only until its first unbind call, and a second call throws
 * IllegalStateException.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SecurityManagerConfigurationItemView$$ViewBinder<T extends SecurityManagerConfigurationItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // The quoted field name goes into the error that findRequiredView or castView raises when the
    // id is absent from source or the view has the wrong type.
    target.icon = finder.castView(finder.findRequiredView(source, R.id.icon, "field 'icon'"), R.id.icon, "field 'icon'");
    target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.description = finder.castView(finder.findRequiredView(source, 2131886527, "field 'description'"), 2131886527, "field 'description'");
    target.state = finder.castView(finder.findRequiredView(source, 2131887306, "field 'state'"), 2131887306, "field 'state'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerConfigurationItemView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // Dropping the target releases the view and makes any later unbind call fail the guard
      // above.
      target = null;
    }

    protected void unbind(T target) {
      target.icon = null;
      target.title = null;
      target.description = null;
      target.state = null;
    }
  }
}
