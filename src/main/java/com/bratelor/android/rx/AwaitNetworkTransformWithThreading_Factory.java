/*
 * Dagger factory that builds a new AwaitNetworkTransformWithThreading on each get(), reading the
 * context and the network change receiver from their providers at that moment. create() and the
 * public constructor are equivalent ways to build it. The asserts reject null providers only when
 * Java assertions are enabled.
 */
package com.bratelor.android.rx;

import android.content.Context;

import com.bratelor.android.common.NetworkChangeReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AwaitNetworkTransformWithThreading_Factory<T> implements Factory<AwaitNetworkTransformWithThreading<T>> {
  private final Provider<Context> contextProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  @SuppressWarnings("unchecked")
  @Override public AwaitNetworkTransformWithThreading<T> get() {
    // Provider values are passed in constructor order, context first and receiver second, and are
    // fetched anew on every call.
    return new AwaitNetworkTransformWithThreading<T>(
          contextProvider.get(), 
          networkChangeReceiverProvider.get());
  }

  public static <T> Factory<AwaitNetworkTransformWithThreading<T>> create(
      Provider<Context> contextProvider, 
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {  
    return new AwaitNetworkTransformWithThreading_Factory<T>(
        contextProvider, 
        networkChangeReceiverProvider);
  }

  public AwaitNetworkTransformWithThreading_Factory(
      Provider<Context> contextProvider, 
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }
}
