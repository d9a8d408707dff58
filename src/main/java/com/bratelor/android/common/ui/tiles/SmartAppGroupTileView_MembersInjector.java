/*
 * Sets a SmartAppGroupTileView's picasso field, calling get() on the provider again for each
 * injection. A null view is rejected with an explicit NullPointerException. The assert in the
 * constructor checks the provider only when assertions are enabled.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAppGroupTileView_MembersInjector implements MembersInjector<SmartAppGroupTileView> {
    private final Provider<Picasso> picassoProvider;

    public SmartAppGroupTileView_MembersInjector(Provider<Picasso> picassoProvider) {  
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<SmartAppGroupTileView> create(Provider<Picasso> picassoProvider) {  
        return new SmartAppGroupTileView_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(SmartAppGroupTileView instance) {  
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.picasso = picassoProvider.get();
    }
}
