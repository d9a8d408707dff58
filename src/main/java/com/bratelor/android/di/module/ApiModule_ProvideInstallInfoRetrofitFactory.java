/*
 * Builds the Retrofit whose base URL is read from a string resource. Each get() takes the client,
 * Gson and a Context from providers and hands them to provideInstallInfoRetrofit. It fails with
 * NullPointerException if the module returns null.
 */
package com.bratelor.android.di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideInstallInfoRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Context> contextProvider;

    public ApiModule_ProvideInstallInfoRetrofitFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public Retrofit get() {
        // The Context provider is queried on every get(), and the resource string is looked up
        // through whichever Context it returns, so a context with different resources can yield a
        // different base URL.
        return Preconditions.checkNotNull(
                module.provideInstallInfoRetrofit(
                        okHttpClientProvider.get(), gsonProvider.get(), contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<Context> contextProvider) {
        // Only forwards to the constructor.
        return new ApiModule_ProvideInstallInfoRetrofitFactory(
                module, okHttpClientProvider, gsonProvider, contextProvider);
    }
}
