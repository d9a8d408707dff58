/*
 * Undoes the view bindings made for a ManageUsersFragment: unbind clears the fragment's three
 * bound view fields and detaches the click listener from the add-user view held in the view field.
 */
package com.bratelor.android.fragments;

import android.view.View;

import butterknife.Unbinder;

public class ManageUsersFragment$$ViewBinder$InnerUnbinder<T extends com.bratelor.android.fragments.ManageUsersFragment> implements Unbinder {
  private T target;

  View view;

  protected ManageUsersFragment$$ViewBinder$InnerUnbinder(T target) {
    this.target = target;
  }

  @Override
  public final void unbind() {
    // Because target is set to null after the first release, a second unbind call throws here
    // instead of touching the fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    releaseViews(target);
    target = null;
  }

  protected void releaseViews(T target) {
    view.setOnClickListener(null);
    target.addUserView = null;
    target.userRolesTitleView = null;
    target.userRolesContainerView = null;
  }
}
