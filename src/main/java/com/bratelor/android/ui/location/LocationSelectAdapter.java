/*
 * Binds a list of Location models to a list view, one LocationItemView per row inflated from a
 * layout. The list starts empty, so the adapter shows nothing until replaceWith hands it data.
 * replaceWith keeps the given list as is, without copying it, and then notifies observers so the
 * list view rebinds. Each row is bound with the Picasso and Endpoint given to the constructor.
 */
package com.bratelor.android.ui.location;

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
import fenrero.models.location.Location;

/**
 * Adapter that shows all locations for the current user in a {@code ListView}.  An initial call
 * to {@link LocationSelectAdapter#replaceWith} will provide this adapter with the data it needs
 * to function.
 */
public final class LocationSelectAdapter extends BindableAdapter<Location> {
    private final Picasso picasso;
    private final Endpoint endpoint;
    /**
     * Starts as an empty list so getCount returns 0 before the first replaceWith call.
     */
    private List<Location> locations = Collections.emptyList();

    public LocationSelectAdapter(Context context, Endpoint endpoint, Picasso picasso) {
        super(context);
        this.picasso = picasso;
        this.endpoint = endpoint;
    }

    public void replaceWith(List<Location> locations) {
        this.locations = locations;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Location getItem(int position) {
        return locations.get(position);
    }

    @Override
    public View newView(final LayoutInflater inflater, final int position, final ViewGroup container) {
        // Passing false uses the container only for layout params, because the list view attaches
        // the row itself.
        return inflater.inflate(R.layout.view_location_item, container, false);
    }

    @Override
    public void bindView(Location item, final int position, final View view) {
        // Reads from the adapter's own list by position and casts the row to LocationItemView,
        // which the inflated layout must provide.
        final Location location = this.locations.get(position);
        ((LocationItemView)view).bindTo(picasso, endpoint, location);
    }
}
