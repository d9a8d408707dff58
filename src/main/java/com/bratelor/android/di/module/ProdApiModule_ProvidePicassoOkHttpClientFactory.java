/*
 * Produces the Picasso OkHttpClient from three providers: the base client, an authorization
 * interceptor and a display interceptor. The constructor or create stores them with the module.
 * get() resolves all three and lets ProdApiModule.picassoOkHttpClient derive a client with both
 * interceptors attached. Nothing is cached, so each get() runs newBuilder().build() again and
 * returns a newly built client.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.picasso.PicassoAuthorizationInterceptor;
import com.bratelor.android.picasso.PicassoDisplayInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ProdApiModule_ProvidePicassoOkHttpClientFactory
    implements Factory<OkHttpClient> {
  private final ProdApiModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<PicassoAuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<PicassoDisplayInterceptor> displayInterceptorProvider;

  public ProdApiModule_ProvidePicassoOkHttpClientFactory(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<PicassoAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<PicassoDisplayInterceptor> displayInterceptorProvider) {
    // All four arguments are asserted non-null, which only takes effect when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert clientProvider != null;
    this.clientProvider = clientProvider;
    assert authorizationInterceptorProvider != null;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    assert displayInterceptorProvider != null;
    this.displayInterceptorProvider = displayInterceptorProvider;
  }

  /**
   * The providers are queried in argument order: client, then authorization, then display. This
   * matches the order in which the module adds the interceptors. A null result fails with the
   * quoted message.
   */
  @Override
  public OkHttpClient get() {    return Preconditions.checkNotNull(
        module.picassoOkHttpClient(
            clientProvider.get(), 
            authorizationInterceptorProvider.get(), 
            displayInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ProdApiModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<PicassoAuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<PicassoDisplayInterceptor> displayInterceptorProvider) {
    return new ProdApiModule_ProvidePicassoOkHttpClientFactory(
        module, clientProvider, authorizationInterceptorProvider, displayInterceptorProvider);
  }
}
