/*
 * Dagger Factory that builds a ClientConnActivityLifecycleListener from a held Provider of
 * ClientConnManager. The provider is stored at construction and resolved only inside get, and each
 * get builds a new listener.
 */
package com.bratelor.android.clientconn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientConnActivityLifecycleListener_Factory implements
        Factory<ClientConnActivityLifecycleListener> {
  private final Provider<ClientConnManager> clientConnManagerProvider;

  public ClientConnActivityLifecycleListener_Factory(
      Provider<ClientConnManager> clientConnManagerProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // and get throws NullPointerException.
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  @Override public ClientConnActivityLifecycleListener get() {
    return new ClientConnActivityLifecycleListener(
        clientConnManagerProvider.get());
  }

  public static Factory<ClientConnActivityLifecycleListener> create(
      Provider<ClientConnManager> clientConnManagerProvider) {
    return new ClientConnActivityLifecycleListener_Factory(clientConnManagerProvider);
  }
}
