/*
 * Supplies LocationImageManager objects. get() asks each of the three providers for a value and
 * passes them to the manager's package-private injected constructor. There is no member-injection
 * step and no caching, so every call builds a new manager.
 */
package com.bratelor.android.location.manager.image;

import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class LocationImageManager_Factory implements Factory<LocationImageManager> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Endpoint> endpointProvider;

  public LocationImageManager_Factory(
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<Endpoint> endpointProvider) {  
    // These asserts are checked only when assertions are enabled. A null provider otherwise fails
    // later, inside get().
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
  }

  @Override
  public LocationImageManager get() {  
    return new LocationImageManager(schedulersProvider.get(), fenreRoProvider.get(), endpointProvider.get());
  }

  public static Factory<LocationImageManager> create(
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<Endpoint> endpointProvider) {  
    return new LocationImageManager_Factory(schedulersProvider, fenreRoProvider, endpointProvider);
  }
}
