/*
 * Builds an AuthenticatorKit from nine injected dependencies, among them the Application, a
 * Retrofit, an OauthCredential and a Gson. The constructor only stores the module and the nine
 * providers. Nothing is resolved until get(), which fetches every dependency in parameter order,
 * passes them to module.provideSamsungAuthenticatorKit and rejects a null result. No instance is
 * kept, so every call resolves all nine providers and calls the module again.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.google.gson.Gson;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.account.authenticator.OauthCredential;
import com.bratelor.android.account.samsung.manager.MetaDataManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.account.samsung.userkit.ApiServerUrlContainer;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import fenrero.AuthenticatorKit;

public final class BrateLorModule_ProvideSamsungAuthenticatorKitFactory implements Factory<AuthenticatorKit> {
  private final BrateLorModule module;

  /**
   * Each dependency is kept as a Provider, so how often it is created, and whether it is shared,
   * is decided by the binding behind it rather than by this class.
   */
  private final Provider<ApiServerUrlContainer> apiServerUrlContainerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AuthTokenManager> authTokenManagerProvider;

  private final Provider<DebugLogger> debugLoggerProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<OauthCredential> oauthCredentialProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<MetaDataManager> metaDataManagerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The parameter order matches create() and the module call. Since all nine provider types
   * differ, passing them in the wrong order fails to compile.
   */
  public BrateLorModule_ProvideSamsungAuthenticatorKitFactory(
      BrateLorModule module, 
      Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
      Provider<Application> applicationProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<MetaDataManager> metaDataManagerProvider,
      Provider<Gson> gsonProvider) {
    // These asserts are skipped unless assertions are enabled; without them a null provider is
    // only noticed when get() dereferences it.
    assert module != null;
    this.module = module;
    assert apiServerUrlContainerProvider != null;
    this.apiServerUrlContainerProvider = apiServerUrlContainerProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert debugLoggerProvider != null;
    this.debugLoggerProvider = debugLoggerProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert oauthCredentialProvider != null;
    this.oauthCredentialProvider = oauthCredentialProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert metaDataManagerProvider != null;
    this.metaDataManagerProvider = metaDataManagerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthenticatorKit get() {
    // Arguments are evaluated left to right. An exception from an earlier provider, such as
    // apiServerUrlContainerProvider, therefore stops get() before any later provider such as
    // gsonProvider is asked and before the module runs.
    return Preconditions.checkNotNull(
        module.provideSamsungAuthenticatorKit(
            apiServerUrlContainerProvider.get(), 
            applicationProvider.get(), 
            authTokenManagerProvider.get(), 
            debugLoggerProvider.get(), 
            retrofitProvider.get(), 
            oauthCredentialProvider.get(), 
            samsungAccountManagerProvider.get(), 
            metaDataManagerProvider.get(), 
            gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create() forwards its ten arguments unchanged to the constructor and returns a new factory
   * each time.
   */
  public static Factory<AuthenticatorKit> create(
      BrateLorModule module, 
      Provider<ApiServerUrlContainer> apiServerUrlContainerProvider,
      Provider<Application> applicationProvider,
      Provider<AuthTokenManager> authTokenManagerProvider,
      Provider<DebugLogger> debugLoggerProvider,
      Provider<Retrofit> retrofitProvider,
      Provider<OauthCredential> oauthCredentialProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<MetaDataManager> metaDataManagerProvider,
      Provider<Gson> gsonProvider) {
    return new BrateLorModule_ProvideSamsungAuthenticatorKitFactory(
        module, 
        apiServerUrlContainerProvider,
        applicationProvider,
        authTokenManagerProvider,
        debugLoggerProvider,
        retrofitProvider,
        oauthCredentialProvider,
        samsungAccountManagerProvider,
        metaDataManagerProvider,
        gsonProvider);
  }

}
