/*
 * Fills a BodySectionView's divider and sectionTitle fields from a source view and returns an
 * Unbinder that can null them again. The divider id comes from the app's R and the title id from
 * the support compat R, so the layout must contain views with both ids, and findRequiredView
 * rejects a missing one.
 */
package com.bratelor.android.pages.view;

import android.support.compat.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BodySectionView$$ViewBinder<T extends BodySectionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> binder = createUnbinder(target);
    target.divider = finder.findRequiredView(source, com.bratelor.android.R.id.header_divider, "field 'divider'");
    target.sectionTitle = finder.castView(finder.findRequiredView(source, R.id.title, "field 'sectionTitle'"), R.id.title, "field 'sectionTitle'");
    return binder;
  }

  /**
   * This is protected, so a subclass can supply an InnerUnbinder that overrides releaseViews.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder(target);
  }

  protected static class InnerUnbinder<T extends BodySectionView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    /**
     * Each unbinder works once: the first call nulls the fields and drops the target, and any
     * later call throws IllegalStateException.
     */
    @Override
    public final void unbind() {
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.releaseViews(this.target);
        this.target = null;
      }
    }

    protected void releaseViews(T target) {
      target.divider = null;
      target.sectionTitle = null;
    }
  }
}
