/*
 * Supplies PowerManager instances to Dagger from a Context provider. create builds the factory,
 * and each get goes through newInstance, which calls the provider again and constructs a new
 * PowerManager.
 */
package com.bratelor.android.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PowerManager_Factory implements Factory<PowerManager> {
  private final Provider<Context> contextProvider;

  @Override
  public PowerManager get() {
    return newInstance();
  }

  public PowerManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  public PowerManager newInstance() {
    return new PowerManager(contextProvider.get());
  }

  public static Factory<PowerManager> create(Provider<Context> contextProvider) {
    return new PowerManager_Factory(contextProvider);
  }
}
