/*
 * Binds six views of the manage-users layout to fields of a ManageLocationUsersFragment and
 * returns an unbinder that nulls them again. This binder and its unbinder are not final, and they
 * expose createUnbinder and clearFields as protected hooks. A binder for a subclass can override
 * both to bind and clear extra fields while reusing this lookup code.
 */
package com.bratelor.android.location_sharing.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ManageLocationUsersFragment$$ViewBinder<T extends ManageLocationUsersFragment> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindFields(finder, (T) ((ManageLocationUsersFragment)target), source);
  }

  public Unbinder bindFields(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup. If a required view is missing, findRequiredView
    // throws and the fields assigned so far stay set.
    Unbinder innerUnbinder = createUnbinder(target);
    target.recyclerView = finder.castView((View)finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
    // progressBar and rootContainer are plain View fields, so no castView is needed, whereas the
    // other four are cast to their declared types.
    target.progressBar = finder.findRequiredView(source, R.id.spinner_progress, "field 'progressBar'");
    target.rootContainer = finder.findRequiredView(source, R.id.spinner_container, "field 'rootContainer'");
    target.noNetworkView = finder.castView((View)finder.findRequiredView(source, R.id.view_no_signal, "field 'noNetworkView'"), R.id.view_no_signal, "field 'noNetworkView'");
    target.errorStateView = finder.castView((View)finder.findRequiredView(source, R.id.view_error, "field 'errorStateView'"), R.id.view_error, "field 'errorStateView'");
    target.welcomeView = finder.castView((View)finder.findRequiredView(source, R.id.layout_welcome, "field 'welcomeView'"), R.id.layout_welcome, "field 'welcomeView'");
    return innerUnbinder;
  }

  /**
   * Subclass binders override this to return an unbinder that also clears their own fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageLocationUsersFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // clearFields runs while target is still set, and target is then dropped so that a second
      // unbind throws.
      clearFields(target);
      target = null;
    }

    /**
     * Subclasses that bind more views override this and call super so that these six are still
     * cleared.
     */
    protected void clearFields(T target) {
      target.recyclerView = null;
      target.progressBar = null;
      target.rootContainer = null;
      target.noNetworkView = null;
      target.errorStateView = null;
      target.welcomeView = null;
    }
  }
}
