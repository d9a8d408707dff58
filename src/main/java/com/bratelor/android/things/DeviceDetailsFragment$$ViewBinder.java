/*
 * Looks up the fragment's three views by resource id inside source, casts each one to its field's
 * type and stores it on the target, then returns an unbinder that later nulls the same fields.
 */
package com.bratelor.android.things;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public class DeviceDetailsFragment$$ViewBinder<T extends com.bratelor.android.things.DeviceDetailsFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // A missing view is an error here rather than a null field; the description string names the
    // field in that error.
    view = finder.findRequiredView(source, 2131689638, "field 'content'");
    target.content = finder.castView(view, 2131689638, "field 'content'");
    view = finder.findRequiredView(source, 2131689865, "field 'matrixView'");
    target.matrixView = finder.castView(view, 2131689865, "field 'matrixView'");
    view = finder.findRequiredView(source, 2131689864, "field 'htmlTileContainer'");
    target.htmlTileContainer = finder.castView(view, 2131689864, "field 'htmlTileContainer'");
    return unbinder;
  }

  /**
   * Called first in bind, so the unbinder already holds the target; its clearViews clears the same
   * three fields.
   */
  protected DeviceDetailsFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new DeviceDetailsFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
