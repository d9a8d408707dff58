/*
 * Keeps an injected Endpoint so callers that have only a Context can make LocationListAdapters;
 * each create call returns a new adapter sharing that one endpoint.
 */
package com.bratelor.android.locationswitcher;

import android.content.Context;

import javax.inject.Inject;

import fenrero.Endpoint;

public class LocationListAdapterFactory {

    private final Endpoint endpoint;

    @Inject
    public LocationListAdapterFactory(Endpoint endpoint) {
        this.endpoint = endpoint;
    }

    public LocationListAdapter create(Context context) {
        return new LocationListAdapter(context, endpoint);
    }
}
