/*
 * Dagger factory that constructs a WidgetUpdateManager from an AllWidgetUpdater provider and a
 * ClientConnManager provider on each get(); create() wraps the two providers.
 */
package com.bratelor.android.widget.common;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WidgetUpdateManager_Factory implements Factory<WidgetUpdateManager> {
  private final Provider<AllWidgetUpdater> allWidgetUpdaterProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  public WidgetUpdateManager_Factory(Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {
    // Checked only when Java assertions are enabled; with them off a null provider is kept and
    // fails on get().
    assert allWidgetUpdaterProvider != null;
    this.allWidgetUpdaterProvider = allWidgetUpdaterProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override
  public WidgetUpdateManager get() {  
    // Each call constructs a new manager; keeping a single instance relies on how the component
    // scopes this factory.
    return new WidgetUpdateManager(allWidgetUpdaterProvider.get(), clientConnManagerProvider.get());
  }

  public static Factory<WidgetUpdateManager> create(
      Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<ClientConnManager> clientConnManagerProvider) {  
    return new WidgetUpdateManager_Factory(allWidgetUpdaterProvider, clientConnManagerProvider);
  }
}
