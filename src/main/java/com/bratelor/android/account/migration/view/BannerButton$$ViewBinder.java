/*
 * Binds BannerButton's single text view into its buttonTextView field and returns an Unbinder that
 * nulls that field. bindViews creates the unbinder before the lookup, and unbind may be called
 * only once.
 */
package com.bratelor.android.account.migration.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class BannerButton$$ViewBinder<T extends BannerButton> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);

    // castView converts the found view to the TextView type of the field.
    target.buttonTextView = finder.castView(finder.findRequiredView(source, 2131887358, "field 'buttonTextView'"), 2131887358, "field 'buttonTextView'");

    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends BannerButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target is nulled after the first unbind, so a repeated call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);

      target = null;
    }

    protected void unbindViews(T target) {
      target.buttonTextView = null;
    }
  }
}
