/*
 * Links two providers to ProdApiModule.fenreroOkHttpClient. create and the constructor only store
 * the module and both providers. get() resolves the providers and calls the module each time,
 * keeping no result between calls, so each call builds a new client.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

/**
 * Factory for the FenreRo client: the base client with the injected SSLSocketFactory applied by
 * the module.
 */
public final class ProdApiModule_ProvideFenreroOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ProdApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<SSLSocketFactory> sslSocketFactoryProvider;

  public ProdApiModule_ProvideFenreroOkHttpClientFactory(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    // The asserts run only with assertions enabled. Without them, null providers are accepted here
    // and fail later in get().
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert sslSocketFactoryProvider != null;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the base client is obtained before the
   * SSLSocketFactory. A null from the module fails with the quoted message.
   */
  @Override
  public OkHttpClient get() {    return Preconditions.checkNotNull(
        module.fenreroOkHttpClient(clientProvider.get(), sslSocketFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SSLSocketFactory> sslSocketFactoryProvider) {
    return new ProdApiModule_ProvideFenreroOkHttpClientFactory(
        module, clientProvider, sslSocketFactoryProvider);
  }
}
