/*
 * Binds the fragment's list and progress views by id and nulls them on unbind. Both views are
 * required, so a missing id makes binding throw instead of leaving a field null.
 */
package com.bratelor.android.manage_users.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public final class ManageUsersFragment$$ViewBinder<T extends ManageUsersFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<>(target);
    View view;
    target.recyclerView = finder.castView(view = finder.findRequiredView(source, R.id.manage_users_list, "field 'recyclerView'"), R.id.manage_users_list, "field 'recyclerView'");
    // The progress field is a plain View, so the found view is assigned without a cast.
    target.progressBar = finder.findRequiredView(source, R.id.manage_users_progress_bar, "field 'progressBar'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends ManageUsersFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Calling unbind twice throws, because the first call drops the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.recyclerView = null;
      target.progressBar = null;

      target = null;
    }
  }
}
