/*
 * Adapter for a contact's locations that stays empty until setLocations supplies data. Each row is
 * a ContactLocationView. bindView gives the row its location for the name and click handling. It
 * then sets a new app-list adapter from SmartAppsAdapterFactory built over that same location's
 * apps.
 */
package com.bratelor.android.contactbook.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratelor.android.adapters.BindableAdapter;

import java.util.Collections;
import java.util.List;

import fenrero.models.contactbook.ContactLocation;

public class ContactLocationsAdapter extends BindableAdapter<ContactLocation> {

    private final SmartAppsAdapterFactory smartAppsAdapterFactory;
    /**
     * Starts as an immutable empty list, so getCount returns zero before the detail load arrives.
     */
    private List<ContactLocation> locations = Collections.emptyList();

    public ContactLocationsAdapter(Context context, SmartAppsAdapterFactory smartAppsAdapterFactory) {
        super(context);
        this.smartAppsAdapterFactory = smartAppsAdapterFactory;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public ContactLocation getItem(int position) {
        return locations.get(position);
    }

    @Override
    public View newView(LayoutInflater inflater, int position, ViewGroup container) {
        return inflater.inflate(2130903112, container, false);
    }

    @Override
    public void bindView(ContactLocation contactLocation, int position, View view) {
        ContactLocationView locationView = (ContactLocationView) view;
        // The location is read again by position from the current list rather than taken from the
        // contactLocation parameter.
        ContactLocation location = getItem(position);
        locationView.bindLocation(location);
        locationView.setSmartappsAdapter(smartAppsAdapterFactory.createAdapter(view.getContext(), location.getApps()));
    }

    public void setLocations(List<ContactLocation> locations) {
        // The list is stored by reference, and notifyDataSetChanged makes the list view rebind its
        // rows from it.
        this.locations = locations;
        notifyDataSetChanged();
    }
}
