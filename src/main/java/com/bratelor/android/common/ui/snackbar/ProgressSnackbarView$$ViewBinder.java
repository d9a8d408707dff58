/*
 * Fills ProgressSnackbarView's progressBar and textView fields by finding required child views,
 * and returns an unbinder that sets them back to null. unbind works only once, because it clears
 * target and a second call throws.
 */
package com.bratelor.android.common.ui.snackbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class ProgressSnackbarView$$ViewBinder<T extends ProgressSnackbarView> implements ViewBinder<T> {
  @Override public Unbinder bind(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    // findRequiredView fails when the view is missing, and its message names the field.
    target.progressBar = finder.castView(finder.findRequiredView(source, 2131887654, "field 'progressBar'"),
                                         2131887654, "field 'progressBar'");
    target.textView = finder.castView(finder.findRequiredView(source, 2131886118, "field 'textView'"),
                                      2131886118, "field 'textView'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProgressSnackbarView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      target = null;
    }

    /**
     * Subclasses can override this to release further fields.
     */
    protected void releaseViews(T target) {
      target.progressBar = null;
      target.textView = null;
    }
  }
}
