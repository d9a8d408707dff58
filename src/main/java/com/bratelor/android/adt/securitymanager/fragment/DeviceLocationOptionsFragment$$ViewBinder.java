/*
 * Looks up the list, letter-menu and progress views of a DeviceLocationOptionsFragment by id,
 * stores them in its fields, and returns an Unbinder that nulls those same fields once.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class DeviceLocationOptionsFragment$$ViewBinder<T extends DeviceLocationOptionsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup so it holds the target while the three fields are
    // assigned.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted text names the
    // field in that error; castView then casts to the field's type.
    view = finder.findRequiredView(source, R.id.list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.menu, "field 'lettersMenu'");
    target.lettersMenu = finder.castView(view, R.id.menu, "field 'lettersMenu'");
    view = finder.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress, "field 'progressBar'");
    return unbinder;
  }

  /**
   * Overridable hook so a subclass binder can supply an unbinder whose clearViews also clears
   * extra fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends DeviceLocationOptionsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice fails fast, because the first call set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearViews(target);
      target = null;
    }

    protected void clearViews(T target) {
      target.recyclerView = null;
      target.lettersMenu = null;
      target.progressBar = null;
    }
  }
}
