/*
 * Dagger factory that constructs a new PicassoAuthorizationInterceptor on each get() from the
 * endpoint and token-manager providers, with no members injection. Any single-instance behaviour
 * from the @Singleton annotation has to come from whatever the component wraps around this
 * factory.
 */
package com.bratelor.android.picasso;

import com.bratelor.android.account.authenticator.AuthTokenManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class PicassoAuthorizationInterceptor_Factory implements Factory<PicassoAuthorizationInterceptor> {
  private final Provider<Endpoint> endpointProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;

  @Override
  public PicassoAuthorizationInterceptor get() {
    return createInstance();
  }

  public PicassoAuthorizationInterceptor_Factory(
      Provider<Endpoint> endpointProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    // These asserts fire only with assertions enabled, so null providers are not otherwise
    // rejected here.
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
  }

  public PicassoAuthorizationInterceptor createInstance() {
    return new PicassoAuthorizationInterceptor(endpointProvider.get(), authTokenManagerProvider.get());
  }

  public static Factory<PicassoAuthorizationInterceptor> create(
      Provider<Endpoint> endpointProvider,
      Provider<AuthTokenManager> authTokenManagerProvider) {
    return new PicassoAuthorizationInterceptor_Factory(endpointProvider, authTokenManagerProvider);
  }
}
