/*
 * Serves the icon base URL string: get() fetches the current Endpoint and has the module join its
 * base and relative paths with the icons path.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class ApiModule_ProvideIconUrlFactory implements Factory<String> {
    private final ApiModule module;
    private final Provider<Endpoint> endpointProvider;

    public ApiModule_ProvideIconUrlFactory(ApiModule module, Provider<Endpoint> endpointProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
    }

    @Override
    public String get() {
        // Each call rebuilds the string from the Endpoint the provider returns at that moment,
        // with no caching in this class.
        return Preconditions.checkNotNull(
                module.provideIconUrl(endpointProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<String> create(ApiModule module, Provider<Endpoint> endpointProvider) {
        return new ApiModule_ProvideIconUrlFactory(module, endpointProvider);
    }
}
