/*
 * Binds a LocationItemView's fields by finding the name TextView and the background ImageView by
 * resource id and casting them to the field types. It returns an unbinder that clears both fields
 * again. bind simply delegates to bindViews.
 */
package com.bratelor.android.common.ui.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LocationItemView$$ViewBinder<T extends LocationItemView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    LocationItemView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails when the id is absent from the inflated layout, and the description
    // string names the field in that error.
    view = (View) finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
    target.locationName = (TextView) finder.castView(view, R.id.location_name, "field 'locationName'");
    view = (View) finder.findRequiredView(source, R.id.location_image, "field 'locationImage'");
    target.locationImage = (ImageView) finder.castView(view, R.id.location_image, "field 'locationImage'");
    return unbinder;
  }

  /**
   * A protected factory, so a subclass can supply an unbinder whose releaseViews clears extra
   * fields.
   */
  protected LocationItemView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LocationItemView$$ViewBinder$InnerUnbinder<>(target);
  }
}
