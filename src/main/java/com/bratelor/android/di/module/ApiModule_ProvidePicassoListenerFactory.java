/*
 * Serves the Picasso failure listener: get() asks the module each time, which creates a new
 * anonymous listener that logs load errors at debug level, and a null result is rejected with
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidePicassoListenerFactory implements Factory<Picasso.Listener> {
    private final ApiModule module;

    public ApiModule_ProvidePicassoListenerFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Picasso.Listener get() {
        return Preconditions.checkNotNull(
                module.providePicassoListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Picasso.Listener> create(ApiModule module) {
        return new ApiModule_ProvidePicassoListenerFactory(module);
    }
}
