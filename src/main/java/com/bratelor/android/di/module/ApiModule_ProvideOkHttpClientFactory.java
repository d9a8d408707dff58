/*
 * Serves the app's OkHttpClient: get() takes the Application from its provider and lets the module
 * build a client with one-minute timeouts, a connection pool and a disk cache under the app cache
 * directory.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final ApiModule module;
    private final Provider<Application> applicationProvider;

    public ApiModule_ProvideOkHttpClientFactory(ApiModule module, Provider<Application> applicationProvider) {
        assert module != null;
        this.module = module;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OkHttpClient get() {
        // Each call builds a new client with its own pool and cache object and measures storage
        // again for the cache size.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(applicationProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(ApiModule module, Provider<Application> applicationProvider) {
        return new ApiModule_ProvideOkHttpClientFactory(module, applicationProvider);
    }
}
