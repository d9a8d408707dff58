/*
 * Binds ManageUsersFragment's views through Butter Knife. bindViews looks up each required view in
 * source by resource id, assigns it to the fragment's field and wires the add-user click. It
 * returns an unbinder that can clear them again. findRequiredView fails when an id is absent, so
 * the layout must hold all three views.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ManageUsersFragment$$ViewBinder<T extends com.bratelor.android.fragments.ManageUsersFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    ManageUsersFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131690109, "field 'addUserView' and method 'addUserPressed'");
    target.addUserView = finder.castView(view, 2131690109, "field 'addUserView'");
    // The add-user view is also kept on the unbinder so that its click listener can be removed in
    // releaseViews.
    unbinder.view = view;
    // The debouncing listener forwards taps to addUserPressed and filters rapid repeated clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.addUserPressed();
      }
    });
    view = finder.findRequiredView(source, 2131690110, "field 'userRolesTitleView'");
    // The title field is a plain View, so no cast is needed.
    target.userRolesTitleView = view;
    view = finder.findRequiredView(source, 2131690111, "field 'userRolesContainerView'");
    target.userRolesContainerView = finder.castView(view, 2131690111, "field 'userRolesContainerView'");
    return unbinder;
  }

  protected ManageUsersFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ManageUsersFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
