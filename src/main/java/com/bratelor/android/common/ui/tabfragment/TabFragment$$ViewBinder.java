/*
 * Wires a TabFragment to its inflated layout. bindViews finds the pager and tabs views by id,
 * casts each to its field's type and stores it, and fails when either is absent. It then returns
 * an InnerUnbinder that holds the fragment. Calling unbind nulls both fields, and only the first
 * call does so.
 */
package com.bratelor.android.common.ui.tabfragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class TabFragment$$ViewBinder<T extends TabFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.pager = finder.castView(finder.<View>findRequiredView(source, R.id.pager, "field 'pager'"), R.id.pager, "field 'pager'");
    target.tabs = finder.castView(finder.<View>findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends TabFragment> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target doubles as the unbound flag: it is null after the first unbind, so a repeat
      // call fails instead of clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    protected void releaseViews(T target) {
      target.pager = null;
      target.tabs = null;
    }
  }
}
