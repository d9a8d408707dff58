/*
 * Serves Picasso: each get() pulls the Application, the failure listener and the OkHttpClient, in
 * that order. The module wires them into a Picasso whose downloads go through that client. The
 * result is null-checked, and nothing is cached here.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvidePicassoFactory implements Factory<Picasso> {
    private final ApiModule module;
    private final Provider<Application> applicationProvider;
    private final Provider<Picasso.Listener> listenerProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;

    public ApiModule_ProvidePicassoFactory(ApiModule module,
            Provider<Application> applicationProvider,
            Provider<Picasso.Listener> listenerProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert listenerProvider != null;
        this.listenerProvider = listenerProvider;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Picasso get() {
        // Each call builds a new Picasso with its own memory cache, so callers that want one
        // shared loader need the result held elsewhere.
        return Preconditions.checkNotNull(
                module.providePicasso(
                        applicationProvider.get(), listenerProvider.get(), okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Picasso> create(ApiModule module,
            Provider<Application> applicationProvider,
            Provider<Picasso.Listener> listenerProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        // Forwards its arguments to the constructor in the same order.
        return new ApiModule_ProvidePicassoFactory(
                module, applicationProvider, listenerProvider, okHttpClientProvider);
    }
}
