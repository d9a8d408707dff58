/*
 * Binds the fragment's layout by view id and wires its three listeners. findRequiredView fails
 * with the given description if an id is missing, and castView checks the view's type, so a layout
 * lacking any of these views fails here rather than later. The unbinder is created first so the
 * views that carry listeners can be recorded on it for clearViews. createUnbinder is protected so
 * a subclass binder can return its own unbinder type.
 */
package com.bratelor.android.fragments.location;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;
import com.bratelor.android.pages.view.BasicSelectableElementView;
import com.bratelor.android.pages.view.TextInputElementView;

public class LocationSettingsBaseFragment$$ViewBinder<T extends LocationSettingsBaseFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    return bindViews(finder, target, source);
  }

  /**
   * Binding order is drawer, name field, icon view with its click listener, image list with its
   * item listener, then the map button.
   */
  public Unbinder bindViews(Finder finder, T target, Object source) {
    LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder<T> unbinder = createUnbinder(target);
    target.drawerLayout = finder.<DrawerLayout>castView((View) finder.findRequiredView(source, R.id.drawer_layout, "field 'drawerLayout'"), R.id.drawer_layout, "field 'drawerLayout'");
    target.nameTextView = finder.<TextInputElementView>castView((View) finder.findRequiredView(source, R.id.name_element, "field 'nameTextView'"), R.id.name_element, "field 'nameTextView'");
    // The same local view is reused for each lookup; the description strings name both the field
    // and the handler method so a failure message shows what needed the view.
    View view = (View) finder.findRequiredView(source, R.id.icon_element, "field 'iconView' and method 'iconViewClick'");
    target.iconView = finder.<BasicSelectableElementView>castView(view, R.id.icon_element, "field 'iconView'");
    unbinder.iconView = view;
    view.setOnClickListener(new LocationSettingsBaseFragment$$ViewBinder$1(this, target));
    view = (View) finder.findRequiredView(source, R.id.location_image_list, "field 'locationImagesListView' and method 'locationListItemClick'");
    target.locationImagesListView = finder.<ListView>castView(view, R.id.location_image_list, "field 'locationImagesListView'");
    unbinder.locationImagesListView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new LocationSettingsBaseFragment$$ViewBinder$2(this, target));
    // The map button gets only a click listener and is stored on the unbinder alone, because the
    // fragment keeps no field for it.
    view = (View) finder.findRequiredView(source, R.id.location_map, "method 'onLocationMapClick'");
    unbinder.mapButton = view;
    view.setOnClickListener(new LocationSettingsBaseFragment$$ViewBinder$3(this, target));
    return unbinder;
  }

  /**
   * Override point so a subclass binder can supply an unbinder that clears extra views.
   */
  protected LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder<T> createUnbinder(T target) {
    return new LocationSettingsBaseFragment$$ViewBinder$InnerUnbinder<T>(target);
  }
}
