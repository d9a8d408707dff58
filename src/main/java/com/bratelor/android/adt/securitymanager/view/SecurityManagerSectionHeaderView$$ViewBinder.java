/*
 * Looks up the title child of a SecurityManagerSectionHeaderView through the Finder, casts it and
 * stores it in sectionTitle. It returns an unbinder that later nulls that single field. The
 * unbinder holds the target until its first unbind call, and calling unbind again throws
 * IllegalStateException.
 */
package com.bratelor.android.adt.securitymanager.view;

import android.support.compat.R;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SecurityManagerSectionHeaderView$$ViewBinder<T extends SecurityManagerSectionHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    target.sectionTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'sectionTitle'"), R.id.title, "field 'sectionTitle'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SecurityManagerSectionHeaderView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing the target afterwards makes the guard above reject any repeated unbind.
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      target.sectionTitle = null;
    }
  }
}
