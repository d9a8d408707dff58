/*
 * Builds the Retrofit aimed at the DNS config's auth service URL. Each get() takes the client,
 * Gson and DNS config from their providers, calls provideBrateLorRetrofit, and rejects a null
 * result with NullPointerException. No state is kept between calls.
 */
package com.bratelor.android.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.DnsConfig;

public final class ApiModule_ProvideBrateLorRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<DnsConfig> dnsConfigProvider;

    public ApiModule_ProvideBrateLorRetrofitFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<DnsConfig> dnsConfigProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert dnsConfigProvider != null;
        this.dnsConfigProvider = dnsConfigProvider;
    }

    @Override
    public Retrofit get() {
        // Unlike the auth factory, no account manager is consulted, so the base URL depends only
        // on the DnsConfig the provider returns during this call.
        return Preconditions.checkNotNull(
                module.provideBrateLorRetrofit(
                        okHttpClientProvider.get(), gsonProvider.get(), dnsConfigProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<DnsConfig> dnsConfigProvider) {
        // Only wraps the constructor; the same provider objects are held and reused for every
        // get().
        return new ApiModule_ProvideBrateLorRetrofitFactory(
                module, okHttpClientProvider, gsonProvider, dnsConfigProvider);
    }
}
