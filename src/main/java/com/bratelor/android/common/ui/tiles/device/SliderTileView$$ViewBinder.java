/*
 * Binds a SliderTileView's value and label text views and its three progress bar views by view id,
 * and clears them again on unbind. bindViews casts the two text views to TextView and stores the
 * other three as plain View, then returns an unbinder that keeps the target until unbind sets all
 * five fields to null.
 */
package com.bratelor.android.common.ui.tiles.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SliderTileView$$ViewBinder<T extends SliderTileView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, T target, Object source) {
    InnerUnbinder<T> unbinder = new InnerUnbinder<T>(target);
    target.valueTextView = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887759, "field 'valueTextView'"), 2131887759, "field 'valueTextView'");
    target.typeTextView = (TextView) finder.castView((View) finder.findRequiredView(source, 2131887758, "field 'typeTextView'"), 2131887758, "field 'typeTextView'");
    // The bar views are used only as plain View, so no cast is needed.
    target.progressBarContainer = (View) finder.findRequiredView(source, 2131887760, "field 'progressBarContainer'");
    target.progressBarBackground = (View) finder.findRequiredView(source, 2131887761, "field 'progressBarBackground'");
    target.progressBarForeground = (View) finder.findRequiredView(source, 2131887762, "field 'progressBarForeground'");
    return unbinder;
  }

  protected static final class InnerUnbinder<T extends SliderTileView> implements Unbinder  {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because target is set to null below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      target.valueTextView = null;
      target.typeTextView = null;
      target.progressBarContainer = null;
      target.progressBarBackground = null;
      target.progressBarForeground = null;
      target = null;
    }
  }
}
