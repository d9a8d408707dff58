/*
 * Builds the auth-service Retrofit: it keeps one provider per input of provideAuthRetrofit. On
 * each get() it pulls the client, Gson, account manager and DNS config in that order and passes
 * them to the module. Nothing is stored between calls, so each get() runs the module method again
 * and builds a new Retrofit.
 */
package com.bratelor.android.di.module;

import com.google.gson.Gson;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.DnsConfig;

public final class ApiModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
    private final Provider<DnsConfig> dnsConfigProvider;

    public ApiModule_ProvideAuthRetrofitFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<SamsungAccountManager> samsungAccountManagerProvider,
            Provider<DnsConfig> dnsConfigProvider) {
        // Each assert guards one constructor argument but runs only when assertions are enabled;
        // without them a null provider shows up as NullPointerException on the first get().
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert samsungAccountManagerProvider != null;
        this.samsungAccountManagerProvider = samsungAccountManagerProvider;
        assert dnsConfigProvider != null;
        this.dnsConfigProvider = dnsConfigProvider;
    }

    @Override
    public Retrofit get() {
        // The account manager is read inside the module during this call, so its login and install
        // state at the time of get() decides the base URL.
        return Preconditions.checkNotNull(
                module.provideAuthRetrofit(
                        okHttpClientProvider.get(),
                        gsonProvider.get(),
                        samsungAccountManagerProvider.get(),
                        dnsConfigProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<Gson> gsonProvider,
            Provider<SamsungAccountManager> samsungAccountManagerProvider,
            Provider<DnsConfig> dnsConfigProvider) {
        return new ApiModule_ProvideAuthRetrofitFactory(
                module,
                okHttpClientProvider,
                gsonProvider,
                samsungAccountManagerProvider,
                dnsConfigProvider);
    }
}
