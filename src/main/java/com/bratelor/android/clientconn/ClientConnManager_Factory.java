/*
 * Supplies ClientConnManager instances to Dagger through four javax.inject Providers, one per
 * constructor dependency. The constructor only stores the providers, and nothing is resolved until
 * get asks each one and passes the results to a new ClientConnManager. The static create method
 * returns an equivalent factory, typed as Factory.
 */
package com.bratelor.android.clientconn;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ClientConnManager_Factory implements Factory<ClientConnManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  public ClientConnManager_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    // These asserts take effect only when Java assertions are enabled; without them a null
    // provider is stored and fails with NullPointerException at the first get.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
  }

  /**
   * Every call pulls a value from all four providers and builds a new ClientConnManager, so
   * whether managers share dependencies depends on how each provider is scoped.
   */
  @Override public ClientConnManager get() {
    // The argument order must match the ClientConnManager constructor: FenreRo, LocationManager,
    // CommonSchedulers, NetworkChangeReceiver.
    return new ClientConnManager(
        fenreRoProvider.get(), locationManagerProvider.get(), commonSchedulersProvider.get(), networkChangeReceiverProvider.get());  }

  /**
   * Same as calling the constructor; it exists so callers can hold the result as a Factory.
   */
  public static Factory<ClientConnManager> create(Provider<FenreRo> fenreRoProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider) {
    return new ClientConnManager_Factory(
        fenreRoProvider, locationManagerProvider, commonSchedulersProvider, networkChangeReceiverProvider);
  }
}
