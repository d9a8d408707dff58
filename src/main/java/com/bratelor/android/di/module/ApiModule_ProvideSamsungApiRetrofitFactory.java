/*
 * Builds the platform-API Retrofit, the one that parses XML and adds an app id header to each
 * request. It holds a provider for each of the module method's six parameters. On every get() it
 * pulls all six in declaration order, calls the module and null-checks the result. Nothing is
 * cached, so each call derives a new client from the shared one and builds a new Retrofit.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import fenrero.DnsConfig;

public final class ApiModule_ProvideSamsungApiRetrofitFactory implements Factory<Retrofit> {
    private final ApiModule module;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<AuthTokenManager> authTokenManagerProvider;
    private final Provider<OauthCredential> oauthCredentialProvider;
    private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
    private final Provider<DnsConfig> dnsConfigProvider;
    private final Provider<FeatureToggle> featureToggleProvider;

    public ApiModule_ProvideSamsungApiRetrofitFactory(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<AuthTokenManager> authTokenManagerProvider,
            Provider<OauthCredential> oauthCredentialProvider,
            Provider<SamsungAccountManager> samsungAccountManagerProvider,
            Provider<DnsConfig> dnsConfigProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        // Asserts run only with assertions enabled; without them a null provider fails at its
        // first get() with NullPointerException.
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
        assert authTokenManagerProvider != null;
        this.authTokenManagerProvider = authTokenManagerProvider;
        assert oauthCredentialProvider != null;
        this.oauthCredentialProvider = oauthCredentialProvider;
        assert samsungAccountManagerProvider != null;
        this.samsungAccountManagerProvider = samsungAccountManagerProvider;
        assert dnsConfigProvider != null;
        this.dnsConfigProvider = dnsConfigProvider;
        assert featureToggleProvider != null;
        this.featureToggleProvider = featureToggleProvider;
    }

    @Override
    public Retrofit get() {
        // The credential passed here is captured by the header interceptor, and the account
        // manager's state at this moment fixes the base URL of the Retrofit being built.
        return Preconditions.checkNotNull(
                module.provideSamsungApiRetrofit(
                        okHttpClientProvider.get(), authTokenManagerProvider.get(), oauthCredentialProvider.get(), samsungAccountManagerProvider.get(), dnsConfigProvider.get(), featureToggleProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(ApiModule module,
            Provider<OkHttpClient> okHttpClientProvider,
            Provider<AuthTokenManager> authTokenManagerProvider,
            Provider<OauthCredential> oauthCredentialProvider,
            Provider<SamsungAccountManager> samsungAccountManagerProvider,
            Provider<DnsConfig> dnsConfigProvider,
            Provider<FeatureToggle> featureToggleProvider) {
        // Forwards the seven arguments in the order the constructor takes them; the provider types
        // all differ, so a swap would fail to compile.
        return new ApiModule_ProvideSamsungApiRetrofitFactory(
                module, okHttpClientProvider, authTokenManagerProvider, oauthCredentialProvider, samsungAccountManagerProvider, dnsConfigProvider, featureToggleProvider);
    }
}
