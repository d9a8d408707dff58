/*
 * Binds the two child views of a ProgressWithTextView to its fields and clears them again. bind
 * creates the unbinder first, then looks up each view by id in source, casts it and assigns it to
 * the target field. The returned unbinder nulls both fields, and it may be used only once.
 */
package com.bratelor.android.widgets;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class ProgressWithTextView$$ViewBinder<T extends ProgressWithTextView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Made before any lookup so a subclass's createUnbinder decides which unbinder is returned.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    target.progressBar = (ProgressBar) finder.castView((View)finder.findRequiredView(source, R.id.progress_bar, "field \'progressBar\'"), R.id.progress_bar, "field \'progressBar\'");
    target.progressDescription = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.progress_text_view, "field \'progressDescription\'"), R.id.progress_text_view, "field \'progressDescription\'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends ProgressWithTextView> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and throws instead of clearing twice.
      if(this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      }
      unbind(this.target);
      this.target = null;
    }

    /**
     * Subclasses can return their own InnerUnbinder from createUnbinder and override this to clear
     * more fields.
     */
    protected void unbind(T target) {
      target.progressBar = null;
      target.progressDescription = null;
    }
  }
}
