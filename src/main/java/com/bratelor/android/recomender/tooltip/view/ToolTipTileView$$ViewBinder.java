/*
 * Fills the four view fields of a ToolTipTileView. For each one, it looks up a required view by
 * its id in the source and casts it to the field's type. It then returns an unbinder that clears
 * those fields again.
 */
package com.bratelor.android.recomender.tooltip.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public class ToolTipTileView$$ViewBinder<T extends ToolTipTileView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    // The unbinder is made before any lookup. If a lookup throws, it is discarded along with the
    // partly filled target.
    ToolTipTileView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView throws when the id is not found in the source, and the quoted field
    // description goes into that error message.
    view = finder.findRequiredView(source, 2131690541, "field 'dismiss'");
    target.dismissButton = finder.castView(view, 2131690541, "field 'dismiss'");
    view = finder.findRequiredView(source, 2131690537, "field 'image'");
    target.imageView = finder.castView(view, 2131690537, "field 'image'");
    view = finder.findRequiredView(source, 2131690540, "field 'next'");
    target.nextButton = finder.castView(view, 2131690540, "field 'next'");
    view = finder.findRequiredView(source, 2131690538, "field 'message'");
    target.messageView = finder.castView(view, 2131690538, "field 'message'");
    return unbinder;
  }

  /**
   * Subclasses can override this to return a different unbinder for the same target.
   */
  protected ToolTipTileView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new ToolTipTileView$$ViewBinder$InnerUnbinder<>(target);
  }
}
