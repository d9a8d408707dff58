/*
 * Dagger factory that creates a fresh AwaitNetworkTransform for every get(), taking the context
 * and network change receiver from the stored providers each time. The static create() simply
 * wraps the constructor. The constructor's asserts catch null providers only when assertions are
 * switched on.
 */
package com.bratelor.android.rx;

import android.content.Context;

import com.bratelor.android.common.NetworkChangeReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaitNetworkTransform_Factory<T> implements Factory<AwaitNetworkTransform<T>> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  @SuppressWarnings("unchecked")
  @Override public AwaitNetworkTransform<T> get() {
    // No caching happens here, so two get() calls yield two separate transformer instances.
    return new AwaitNetworkTransform<T>(
          contextProvider.get(), 
          networkChangeReceiverProvider.get());
  }

  public static <T> Factory<AwaitNetworkTransform<T>> create(
      Provider<Context> contextProvider, 
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {  
    return new AwaitNetworkTransform_Factory<T>(
        contextProvider, 
        networkChangeReceiverProvider);
  }

  public AwaitNetworkTransform_Factory(
      Provider<Context> contextProvider, 
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }
}
