/*
 * Dagger factory for FileDownloader. It keeps providers for the HTTP client and the auth token
 * manager, and each get() resolves both and builds a new FileDownloader from them.
 */
package com.bratelor.android.common.http;

import com.bratelor.android.account.authenticator.AuthTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  /**
   * The asserts guard against null providers only when assertions are enabled.
   */
  public FileDownloader_Factory(Provider<OkHttpClient> okHttpClientProvider, Provider<AuthTokenManager> authTokenManagerProvider) {  
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  @Override
  public FileDownloader get() {  
    return new FileDownloader(okHttpClientProvider.get(), authTokenManagerProvider.get());
  }

  /**
   * Static entry point that simply forwards both providers to the constructor.
   */
  public static Factory<FileDownloader> create(Provider<OkHttpClient> okHttpClientProvider, Provider<AuthTokenManager> authTokenManagerProvider) {  
    return new FileDownloader_Factory(okHttpClientProvider, authTokenManagerProvider);
  }
}
