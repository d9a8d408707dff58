/*
 * Supplies StateTileStateManager instances to Dagger: get() pulls an Endpoint and a
 * LocationManager from the stored providers and calls the package-private constructor on every
 * call, and create() is the static way to build the factory. get() itself caches nothing, so
 * sharing one instance is left to whoever wraps this factory.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.common.LocationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;

/**
 * A {@link Factory} implementation for {@link StateTileStateManager}.
 */

public final class StateTileStateManager_Factory implements Factory<StateTileStateManager> {
  private final Provider<Endpoint> endpointProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public StateTileStateManager_Factory(
      Provider<Endpoint> endpointProvider,
      Provider<LocationManager> locationManagerProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in get().
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public StateTileStateManager get() {
    return new StateTileStateManager(endpointProvider.get(), locationManagerProvider.get());
  }

  public static Factory<StateTileStateManager> create(
      Provider<Endpoint> endpointProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new StateTileStateManager_Factory(endpointProvider, locationManagerProvider);
  }
}
