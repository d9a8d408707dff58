/*
 * Fills WelcomeView's picasso and circleTransform fields from two providers when the view is
 * injected. create builds the injector, and injectMembers delegates to injectFields. Each
 * injection calls get on both providers.
 */
package com.bratelor.android.location_sharing.view;

import com.bratelor.android.picasso.CircleTransform;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeView_MembersInjector implements MembersInjector<WelcomeView> {
    private final Provider<CircleTransform> circleTransformProvider;
    private final Provider<Picasso> picassoProvider;

    @Override // dagger.MembersInjector
    public void injectMembers(WelcomeView welcomeView) {
        injectFields(welcomeView);
    }

    public WelcomeView_MembersInjector(Provider<Picasso> picassoProvider, Provider<CircleTransform> circleTransformProvider) {
        // These null checks run only when Java assertions are enabled.
        assert picassoProvider != null;
        this.picassoProvider = picassoProvider;
        assert circleTransformProvider != null;
        this.circleTransformProvider = circleTransformProvider;
    }

    public static MembersInjector<WelcomeView> create(Provider<Picasso> picassoProvider, Provider<CircleTransform> circleTransformProvider) {
        return new WelcomeView_MembersInjector(picassoProvider, circleTransformProvider);
    }

    public void injectFields(WelcomeView instance) {
        // A null view is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.picasso = this.picassoProvider.get();
        instance.circleTransform = this.circleTransformProvider.get();
    }
}
