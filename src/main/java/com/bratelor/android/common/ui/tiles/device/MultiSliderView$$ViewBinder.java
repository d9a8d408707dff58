/*
 * Binds a MultiSliderView's progress bar and status text fields by view id, and clears them again
 * on unbind. bindViews finds each required view in the source, casts it to the field's type and
 * returns an unbinder that keeps the target until unbind sets both fields to null.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MultiSliderView$$ViewBinder<T extends MultiSliderView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, 2131887636, "field 'progressBar'"), 2131887636, "field 'progressBar'");
    target.status = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887635, "field 'status'"), 2131887635, "field 'status'");
    return unbinder;
  }

  /**
   * Holds the target only so that unbind can clear its fields; the target is set to null
   * afterwards, so a second unbind throws IllegalStateException.
   */
  protected static final class InnerUnbinder<T extends MultiSliderView> implements Unbinder  {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.progressBar = null;
      target.status = null;
      target = null;
    }
  }
}
