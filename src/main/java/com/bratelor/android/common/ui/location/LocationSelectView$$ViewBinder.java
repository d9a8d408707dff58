/*
 * Finds the locations ListView by id, assigns it to the target, and registers a click listener
 * that calls onLocationClicked. The returned unbinder holds the same view so the listener can be
 * removed later.
 */
package com.bratelor.android.common.ui.location;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LocationSelectView$$ViewBinder<T extends LocationSelectView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    return bindViews(finder, target, source);
  }

  public Unbinder bindViews(Finder finder, final T target, Object source) {
    LocationSelectView$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A single lookup serves both the field and the click method, so the error description names
    // both.
    view = (View) finder.findRequiredView(source, R.id.locations, "field 'locations' and method 'onLocationClicked'");
    target.locations = (ListView) finder.castView(view, R.id.locations, "field 'locations'");
    // Handed to the unbinder, which needs the view itself to clear the listener.
    unbinder.locationsView = view;
    ((AdapterView<?>) view).setOnItemClickListener(
      new LocationSelectView$$ViewBinder$1(this, target)
    );
    return unbinder;
  }

  /**
   * Protected so a subclass can return an unbinder that releases more views.
   */
  protected LocationSelectView$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LocationSelectView$$ViewBinder$InnerUnbinder<>(target);
  }
}
