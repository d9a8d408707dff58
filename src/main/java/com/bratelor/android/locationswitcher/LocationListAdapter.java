/*
 * Feeds a list view with shard locations. setLocations replaces the held list and notifies
 * observers, newView inflates a row layout, and bindView fills a LocationListItemView from one
 * location. The endpoint is used only to rebuild image paths for locations whose background image
 * string contains "S3.".
 */
package com.bratelor.android.locationswitcher;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.adapters.BindableAdapter;
import com.bratelor.android.widgets.LocationListItemView;

import java.util.ArrayList;
import java.util.List;

import fenrero.Endpoint;
import fenrero.models.location.ShardLocation;

public class LocationListAdapter extends BindableAdapter<ShardLocation> {

    private final Endpoint endpoint;
    /**
     * The adapter owns this list, and setLocations copies entries into it, so adding to or
     * removing from the caller's list later does not change what is shown.
     */
    private final ArrayList<ShardLocation> locations = new ArrayList<ShardLocation>();

    public LocationListAdapter(Context context, Endpoint endpoint) {
        super(context);
        this.endpoint = endpoint;
    }

    @Override
    public final int getCount() {
        return locations.size();
    }

    @Override
    public final ShardLocation getItem(final int position) {
        return locations.get(position);
    }

    @Override
    public final View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // attachToRoot is false so the list adds the row itself; bindView casts the result, so
        // this layout's root must be a LocationListItemView.
        return inflater.inflate(R.layout.location_list_row, container, false);
    }

    @Override
    public void bindView(final ShardLocation location, final int position, final View view) {
        LocationListItemView locationView = (LocationListItemView) view;

        String backgroundImage = location.getBackgroundImage();
        // The stored image string is replaced by a path built from the endpoint and the location
        // id; other strings are used as they are.
        if (backgroundImage.contains("S3.")) {
            backgroundImage = endpoint.getLocationImagePath(location.getId());
        }

        locationView.locationLocationImage(backgroundImage);
        locationView.setLocationName(location.getName());
        locationView.setLocationId(location.getId());
    }

    /**
     * Clearing before adding means an empty list empties the view and repeated calls never pile up
     * duplicate rows.
     */
    public void setLocations(List<ShardLocation> locations) {
        this.locations.clear();
        this.locations.addAll(locations);
        this.notifyDataSetChanged();
    }
}
