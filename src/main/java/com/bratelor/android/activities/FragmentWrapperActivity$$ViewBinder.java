/*
 * Binds the drawer layout and the content root view of a FragmentWrapperActivity with Butter
 * Knife, after the base binder has bound its own views. It returns an unbinder that clears both
 * fields along with the base ones. All bind entry points funnel into bindViews.
 */
package com.bratelor.android.activities;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class FragmentWrapperActivity$$ViewBinder<T extends FragmentWrapperActivity> extends AncillaryActivity$$ViewBinder {
  @Override
  public Unbinder bindFields(Finder finder, AncillaryActivity target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  @Override
  protected AncillaryActivity$$ViewBinder.InnerUnbinder createUnbinder(
      AncillaryActivity target) {
    return createUnbinder((T) target);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    // The base binding runs first. Its unbinder is cast to this class's InnerUnbinder, which is
    // the type the createUnbinder overrides here return.
    FragmentWrapperActivity$$ViewBinder.InnerUnbinder unbinder = (FragmentWrapperActivity$$ViewBinder.InnerUnbinder) super.bindFields(finder, target, source);
    View view;
    // findRequiredView fails with the quoted field name in its message when a view is missing, so
    // binding stops at the first absent view.
    view = finder.findRequiredView(source, 2131887243, "field 'drawerLayout'");
    target.drawerLayout = finder.castView(view, 2131887243, "field 'drawerLayout'");
    view = finder.findRequiredView(source, android.R.id.content, "field 'rootView'");
    target.rootView = finder.castView(view, android.R.id.content, "field 'rootView'");
    return unbinder;
  }

  protected FragmentWrapperActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(
      T target) {
    return new FragmentWrapperActivity$$ViewBinder.InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends FragmentWrapperActivity> extends AncillaryActivity$$ViewBinder.InnerUnbinder<T> {
    protected InnerUnbinder(T target) {
      super(target);
    }

    @Override
    protected void clearFields(T target) {
      // The base fields are cleared first, then this class's two.
      super.clearFields(target);
      target.drawerLayout = null;
      target.rootView = null;
    }
  }
}
