/*
 * Fills a RoomTileView's endpoint and picasso fields from two providers, calling get() on each
 * provider every time injectMembers runs. The asserts in the constructor check the providers only
 * when assertions are enabled.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class RoomTileView_MembersInjector implements MembersInjector<RoomTileView> {
    private final Provider<Endpoint> endpointProvider;
    private final Provider<Picasso> picassoProvider;

    public RoomTileView_MembersInjector(Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {  
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<RoomTileView> create(Provider<Endpoint> endpointProvider, Provider<Picasso> picassoProvider) {  
        return new RoomTileView_MembersInjector(endpointProvider, picassoProvider);
    }

    @Override
    public void injectMembers(RoomTileView instance) {  
        // A null instance is rejected at once with an explicit message, before any field is
        // written.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.endpoint = endpointProvider.get();
        instance.picasso = picassoProvider.get();
    }
}
