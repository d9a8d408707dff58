/*
 * Wires the three child views of a LocationListItemView into the target's fields, and returns an
 * Unbinder that clears them again. Each lookup uses findRequiredView, which fails when the id is
 * absent, then castView to convert the view to the field's type. The quoted field names are used
 * in the failure messages.
 */
package com.bratelor.android.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.bratelor.android.R;

public class LocationListItemView$$ViewBinder<T extends LocationListItemView> implements ViewBinder<T> {
    @Override public Unbinder bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.location_item_image, "field 'locationImage'");
        target.locationImage = finder.castView(view, R.id.location_item_image, "field 'locationImage'");
        view = finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
        target.locationName = finder.castView(view, R.id.location_name, "field 'locationName'");
        view = finder.findRequiredView(source, R.id.location_settings, "field 'settings'");
        target.settings = finder.castView(view, R.id.location_settings, "field 'settings'");
        return new Unbinder() {
            @Override public void unbind() {
                LocationListItemView$$ViewBinder.this.unbind(target);
            }
        };
    }

    /**
     * Nulling the fields drops the target's references to its child views once it is unbound.
     */
    public void unbind(T target) {
        target.locationImage = null;
        target.locationName = null;
        target.settings = null;
    }
}
