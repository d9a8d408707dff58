/*
 * Looks up the required location list view, stores it in the target's locations field and routes
 * item clicks to the target. reset clears that field.
 */
package com.bratelor.android.ui.location;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

public class LocationSelectView$$ViewInjector<T extends LocationSelectView> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.phrases_widget_config_locations, "field 'locations' and method 'onLocationClicked'");
    target.locations = finder.castView(view, R.id.phrases_widget_config_locations, "field 'locations'");
    ((AdapterView<?>) view).setOnItemClickListener(
      new AdapterView.OnItemClickListener() {
        @Override public void onItemClick(
          AdapterView<?> p0,
          View p1,
          int p2,
          long p3
        ) {
          // Passes only the clicked position on to the target; the clicked view and row id are
          // ignored.
          target.onLocationClicked(p2);
        }
      });
  }

  @Override public void reset(T target) {
    target.locations = null;
  }
}
