/*
 * Connects ManageUsersHeaderView's fields to its inflated children and wires the add-user click.
 * bind looks up the add-user view by id, casts it to the field's type, remembers it as the click
 * target and gives it a debouncing listener that calls addUserPressed; it also binds the title
 * view. The returned unbinder later removes that listener and nulls both fields.
 */
package com.bratelor.android.manage_users.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.pages.view.BasicSelectableElementView;

public class ManageUsersHeaderView$$ViewBinder<T extends ManageUsersHeaderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The required lookup fails with an error naming this description if the id is absent from the
    // source.
    view = finder.findRequiredView(source, 2131887631, "field 'addUserView' and method 'addUserPressed'");
    target.addUserView = finder.castView(view, 2131887631, "field 'addUserView'");
    unbinder.clickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addUserPressed();
      }
    });
    target.userRolesTitleView = finder.findRequiredView(source, 2131887632, "field 'userRolesTitleView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ManageUsersHeaderView> implements Unbinder {
    View clickTarget;

    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the target is cleared after the first one.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      target = null;
    }

    protected void clearBindings(T target) {
      clickTarget.setOnClickListener(null);
      target.addUserView = null;
      target.userRolesTitleView = null;
    }
  }
}
