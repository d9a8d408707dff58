/*
 * Butter Knife binder for DefaultAppContainer. bindFields looks up content, toolbar and
 * toolbarContainer in source and assigns them, and the InnerUnbinder it returns clears all three.
 * Each lookup is required, so a layout that lacks one of these views, or has one of the wrong
 * type, throws at that lookup.
 */
package com.bratelor.android.common.ui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DefaultAppContainer$$ViewBinder<T extends DefaultAppContainer> implements ViewBinder {
  @Override
  public Unbinder bind(final Finder finder, final Object target, Object source) {
    // The target is cast to T without a check.
    return bindFields(finder, (T) target, source);
  }

  public Unbinder bindFields(final Finder finder, final T target, final Object source) {
    InnerUnbinder<T> unbinderInstance = createUnbinder(target);
    target.content = (ViewGroup) finder.castView(
        (View) finder.findRequiredView(source, 2131887246, "field 'content'"),
            2131887246, "field 'content'");
    target.toolbar = (Toolbar) finder.castView(
        (View) finder.findRequiredView(source, 2131886454, "field 'toolbar'"),
            2131886454, "field 'toolbar'");
    target.toolbarContainer = (RelativeLayout) finder.castView(
        (View) finder.findRequiredView(source, 2131887245, "field 'toolbarContainer'"),
            2131887245, "field 'toolbarContainer'");
    return unbinderInstance;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends DefaultAppContainer> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Unbinding twice throws, because the first call sets target to null; the fields stay null
      // until a new bind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }

    protected void unbindViews(T target) {
      target.content = null;
      target.toolbar = null;
      target.toolbarContainer = null;
    }
  }
}
