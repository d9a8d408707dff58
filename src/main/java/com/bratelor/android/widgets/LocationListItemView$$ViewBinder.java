package com.bratelor.android.widgets;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratelor.android.R;

/**
 * All three views are required; binding fails if the inflated layout lacks any of these ids.
 */
public class LocationListItemView$$ViewBinder<T extends LocationListItemView> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.location_item_image, "field 'locationImage'");
        target.locationImage = finder.castView(view, R.id.location_item_image, "field 'locationImage'");
        view = finder.findRequiredView(source, R.id.location_name, "field 'locationName'");
        target.locationName = finder.castView(view, R.id.location_name, "field 'locationName'");
        view = finder.findRequiredView(source, R.id.location_settings, "field 'settings'");
        target.settings = finder.castView(view, R.id.location_settings, "field 'settings'");
    }

    /**
     * After unbind, these fields are null, so row methods that touch them would throw.
     */
    @Override public void unbind(T target) {
        target.locationImage = null;
        target.locationName = null;
        target.settings = null;
    }
}
