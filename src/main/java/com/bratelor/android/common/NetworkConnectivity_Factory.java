/*
 * Dagger factory that builds a new NetworkConnectivity from the provided ContentResolver on each
 * get, asking the provider once per call.
 */
package com.bratelor.android.common;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConnectivity_Factory implements Factory<NetworkConnectivity> {
  private final Provider<ContentResolver> contentResolverProvider;

  public NetworkConnectivity_Factory(Provider<ContentResolver> contentResolverProvider) {
    // The assert rejects a null provider only when assertions are enabled.
    assert contentResolverProvider != null;
    this.contentResolverProvider = contentResolverProvider;
  }

  @Override public NetworkConnectivity get() {
    return new NetworkConnectivity(contentResolverProvider.get());  }

  public static Factory<NetworkConnectivity> create(
      Provider<ContentResolver> contentResolverProvider) {
    return new NetworkConnectivity_Factory(contentResolverProvider);
  }
}
