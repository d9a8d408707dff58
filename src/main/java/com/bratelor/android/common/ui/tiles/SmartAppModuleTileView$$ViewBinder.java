/*
 * Connects a SmartAppModuleTileView to its child views. bind casts the target and delegates to
 * bindViews, which first creates the unbinder, then finds the icon and label views by id in the
 * source and assigns them to the target's fields. It returns the unbinder so that the fields can
 * be cleared later.
 */
package com.bratelor.android.common.ui.tiles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class SmartAppModuleTileView$$ViewBinder<T extends SmartAppModuleTileView> implements ViewBinder {
  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindViews(finder, (T) target, source);
  }

  public Unbinder bindViews(final Finder finder, final T target, Object source) {
    SmartAppModuleTileView$$ViewBinder$InnerUnbinder<T> viewBinder = createUnbinder(target);
    View view;
    // findRequiredView fails if no view with this id exists; the string names the field in that
    // error.
    view = finder.findRequiredView(source, 2131690527, "field 'icon'");
    target.icon = finder.castView(view, 2131690527, "field 'icon'");
    view = finder.findRequiredView(source, 2131690528, "field 'label'");
    target.label = finder.castView(view, 2131690528, "field 'label'");
    return viewBinder;
  }

  protected SmartAppModuleTileView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new SmartAppModuleTileView$$ViewBinder$InnerUnbinder<>(target);
  }
}
