/*
 * Feeds a list of ShardLocation items into an adapter view. setLocations swaps the backing list
 * and refreshes the view, and getCount and getItem read that list. newView inflates a row layout,
 * and bindView passes each row the shared Picasso loader, the Endpoint and the item at its
 * position.
 */
package com.bratelor.android.common.ui.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.R;
import com.bratelor.android.adapters.BindableAdapter;
import com.squareup.picasso.Picasso;

import java.util.Collections;
import java.util.List;

import fenrero.Endpoint;
import fenrero.models.location.ShardLocation;

public final class LocationSelectAdapter extends BindableAdapter<ShardLocation> {

    /**
     * Starts as an empty list, so getCount returns 0 until setLocations is first called.
     */
    private List<ShardLocation> locations = Collections.emptyList();
    private final Picasso picasso;
    private final Endpoint endpoint;

    public LocationSelectAdapter(final Context context, final Endpoint endpoint, final Picasso picasso) {
        super(context);
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    /**
     * The reference is stored directly, so passing null would make the next getCount throw.
     */
    public void setLocations(final List<ShardLocation> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public ShardLocation getItem(final int position) {
        return locations.get(position);
    }

    @Override
    public View newView(final LayoutInflater layoutInflater, final int position, final ViewGroup parent) {
        // The root must be a LocationItemView, because bindView casts to it; attachToRoot is false
        // so the adapter view attaches it.
        return layoutInflater.inflate(R.layout.view_location_item, parent, false);
    }

    @Override
    public void bindView(final ShardLocation location, final int position, final View view) {
        final ShardLocation item = locations.get(position);
        final LocationItemView locationItemView = (LocationItemView) view;
        // Every row gets the same Picasso and Endpoint instances that were given to the
        // constructor.
        locationItemView.bindLocation(picasso, endpoint, item);
    }
}
