/*
 * Dagger factory that builds CommonSchedulers from two providers, one for each network-waiting
 * transformer in its Object-typed form. Each get() requests fresh values from both providers and
 * constructs a new instance. The constructor's asserts reject null providers only when Java
 * assertions are enabled.
 */
package com.bratelor.android.rx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonSchedulers_Factory implements Factory<CommonSchedulers> {
  private final Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider;
  private final Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider;

  @Override public CommonSchedulers get() {
    // Arguments follow the CommonSchedulers constructor order: the plain network transformer
    // first, the threading variant second.
    return new CommonSchedulers(
          awaitNetworkTransformProvider.get(), 
          awaitNetworkTransformWithThreadingProvider.get());
  }

  public static Factory<CommonSchedulers> create(
      Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider, 
      Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider) {  
    return new CommonSchedulers_Factory(
        awaitNetworkTransformProvider, 
        awaitNetworkTransformWithThreadingProvider);
  }

  public CommonSchedulers_Factory(
      Provider<AwaitNetworkTransform<Object>> awaitNetworkTransformProvider, 
      Provider<AwaitNetworkTransformWithThreading<Object>> awaitNetworkTransformWithThreadingProvider) {
    assert awaitNetworkTransformProvider != null;
    this.awaitNetworkTransformProvider = awaitNetworkTransformProvider;
    assert awaitNetworkTransformWithThreadingProvider != null;
    this.awaitNetworkTransformWithThreadingProvider = awaitNetworkTransformWithThreadingProvider;
  }
}
