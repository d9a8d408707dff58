/*
 * ButterKnife binder for AppMigrationErrorsFragment. bindViews finds six required views in the
 * source and assigns them straight to the fragment's fields, attaching no click listeners. The
 * returned InnerUnbinder later nulls those same six fields. progressView is stored as a plain
 * View, so it is the one lookup that needs no cast.
 */
package com.bratelor.android.appmigration.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class AppMigrationErrorsFragment$$ViewBinder<T extends AppMigrationErrorsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder holds only the target, because there are no listeners to remove later.
    InnerUnbinder<T> viewBinding = createUnbinder(target);
    View view;
    // Each lookup is required: a view missing from the inflated layout stops binding at that
    // point, before later fields are set.
    view = finder.findRequiredView(source, 2131886596, "field 'appMigrationBannerView'");
    target.appMigrationBannerView = finder.castView(view, 2131886596, "field 'appMigrationBannerView'");
    view = finder.findRequiredView(source, 2131886597, "field 'container'");
    target.container = finder.castView(view, 2131886597, "field 'container'");
    view = finder.findRequiredView(source, 2131886599, "field 'errorStateView'");
    target.errorStateView = finder.castView(view, 2131886599, "field 'errorStateView'");
    view = finder.findRequiredView(source, 2131886600, "field 'noNetworkView'");
    target.noNetworkView = finder.castView(view, 2131886600, "field 'noNetworkView'");
    view = finder.findRequiredView(source, 2131886598, "field 'progressView'");
    target.progressView = view;
    view = finder.findRequiredView(source, 2131886601, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131886601, "field 'recyclerView'");
    return viewBinding;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends AppMigrationErrorsFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first one set target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Only the fragment's fields are cleared; the views themselves are left untouched.
     */
    protected void clearFields(T target) {
      target.appMigrationBannerView = null;
      target.container = null;
      target.errorStateView = null;
      target.noNetworkView = null;
      target.progressView = null;
      target.recyclerView = null;
    }
  }
}
