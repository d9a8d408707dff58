/*
 * Builds RoomEventPublisher instances for Dagger. create wraps a provider of the connection
 * manager, and each get call builds a new publisher from a new lookup on that provider, so this
 * class caches nothing.
 */
package com.bratelor.android.rooms;

import com.bratelor.android.clientconn.ClientConnManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomEventPublisher_Factory implements Factory<RoomEventPublisher> {
  private final Provider<ClientConnManager> clientConnManagerProvider;

  @Override
  public RoomEventPublisher get() {
    // Delegates so that get and direct calls to createRoomEventPublisher build publishers the same
    // way.
    return createRoomEventPublisher();
  }

  public RoomEventPublisher_Factory(Provider<ClientConnManager> clientConnManagerProvider) {
    // The assert only runs when JVM assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
  }

  public RoomEventPublisher createRoomEventPublisher() {
    return new RoomEventPublisher(clientConnManagerProvider.get());
  }

  public static Factory<RoomEventPublisher> create(Provider<ClientConnManager> clientConnManagerProvider) {
    return new RoomEventPublisher_Factory(clientConnManagerProvider);
  }
}
