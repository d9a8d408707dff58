/*
 * Builds WidgetUpdateManager for Dagger. create wraps a Context provider and a ClientConnManager
 * provider. Each get() asks both providers for values and calls the constructor, returning a new
 * manager on every call.
 */
package com.bratelor.android.common;

import android.content.Context;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetUpdateManager_Factory implements Factory<WidgetUpdateManager> {
  private final Provider<Context> contextProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public WidgetUpdateManager_Factory(
      Provider<Context> contextProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {  
    // These null checks run only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public WidgetUpdateManager get() {  
    // The argument order follows the constructor: Context, then ClientConnManager.
    return new WidgetUpdateManager(contextProvider.get(), clientConnManagerProvider.get());
  }

  public static Factory<WidgetUpdateManager> create(
      Provider<Context> contextProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new WidgetUpdateManager_Factory(contextProvider, clientConnManagerProvider);
  }
}
