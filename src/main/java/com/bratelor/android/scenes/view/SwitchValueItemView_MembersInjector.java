package com.bratelor.android.scenes.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that fills the picasso field of a SwitchValueItemView from a Provider.
 * The provider is fixed at construction, directly or through create, and each injectMembers call
 * asks it for a value again.
 */
public final class SwitchValueItemView_MembersInjector implements MembersInjector<SwitchValueItemView> {
    private final Provider<Picasso> picassoProvider;

    public SwitchValueItemView_MembersInjector(Provider<Picasso> picassoProvider) {
        // Java asserts run only when enabled, so without them a null provider gets through here
        // and fails later in injectMembers.
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
    }

    public static MembersInjector<SwitchValueItemView> create(Provider<Picasso> picassoProvider) {
        return new SwitchValueItemView_MembersInjector(picassoProvider);
    }

    @Override
    public void injectMembers(SwitchValueItemView instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Writes the package-private field directly, so this class must stay in the view's
            // package.
            instance.picasso = this.picassoProvider.get();
        }
    }
}
