/*
 * Binds the two child views of a MainNavButton, an image and a text, to its fields and clears them
 * again on unbind. bindViews looks up each view by id as a required view, casts it to the field's
 * type and returns an unbinder that holds the target. unbind may run once, and it nulls both
 * fields through releaseViews.
 */
package com.bratelor.android.main.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class MainNavButton$$ViewBinder<T extends MainNavButton> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    // The unbinder is created before any lookup, so it holds the target even if a later
    // required-view lookup throws.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, 2131887621, "field 'imageView'");
    target.imageView = finder.castView(view, 2131887621, "field 'imageView'");
    view = finder.findRequiredView(source, 2131887622, "field 'textView'");
    target.textView = finder.castView(view, 2131887622, "field 'textView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  protected static class InnerUnbinder<T extends MainNavButton> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind call throws, because the first call nulled the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * This method is protected so a subclass binder can also release its own fields, by overriding
     * it and calling super.
     */
    protected void releaseViews(T target) {
      target.imageView = null;
      target.textView = null;
    }

  }
}
