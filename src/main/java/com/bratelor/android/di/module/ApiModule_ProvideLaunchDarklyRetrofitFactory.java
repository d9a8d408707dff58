/*
 * Builds the Retrofit with a fixed base URL: it needs only the client and Gson, which get() pulls
 * on each call before invoking provideLaunchDarklyRetrofit and null-checking the result.
 */
package com.bratelor.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLaunchDarklyRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;

    public ApiModule_ProvideLaunchDarklyRetrofitFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        // No DnsConfig or account state is involved, so apart from the injected client and Gson
        // every call builds the same configuration, yet as a new Retrofit object.
        return Preconditions.checkNotNull(
                module.provideLaunchDarklyRetrofit(okHttpClientProvider.get(), gsonProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider) {
        return new ApiModule_ProvideLaunchDarklyRetrofitFactory(module, okHttpClientProvider, gsonProvider);
    }
}
