/*
 * Builds GettingStartedConnectThingsAdapter instances for Dagger. Each get() fetches a list from
 * the items provider, constructs a new adapter with it and runs the members injector over the
 * result before returning it. Nothing is cached, so every call yields a separate adapter; whether
 * adapters share a list depends on what the items provider returns.
 */
package com.bratelor.android.gse;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import java.util.List;

import javax.inject.Provider;

public final class GettingStartedConnectThingsAdapter_Factory
    implements Factory<GettingStartedConnectThingsAdapter> {
  private final MembersInjector<GettingStartedConnectThingsAdapter>
      gettingStartedConnectThingsAdapterMembersInjector;

  private final Provider<List<GettingStartedConnectThingsAdapterItem>> itemsProvider;

  public GettingStartedConnectThingsAdapter_Factory(
      MembersInjector<GettingStartedConnectThingsAdapter>
          gettingStartedConnectThingsAdapterMembersInjector,
      Provider<List<GettingStartedConnectThingsAdapterItem>> itemsProvider) {
    // These asserts run only when assertions are enabled; otherwise nulls are stored unchecked.
    assert gettingStartedConnectThingsAdapterMembersInjector != null;
    this.gettingStartedConnectThingsAdapterMembersInjector =
        gettingStartedConnectThingsAdapterMembersInjector;
    assert itemsProvider != null;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public GettingStartedConnectThingsAdapter get() {
    // MembersInjectors.injectMembers returns the same instance after injecting, which lets
    // construction and injection fit in one expression.
    return MembersInjectors.injectMembers(
        gettingStartedConnectThingsAdapterMembersInjector,
        new GettingStartedConnectThingsAdapter(itemsProvider.get()));
  }

  public static Factory<GettingStartedConnectThingsAdapter> create(
      MembersInjector<GettingStartedConnectThingsAdapter>
          gettingStartedConnectThingsAdapterMembersInjector,
      Provider<List<GettingStartedConnectThingsAdapterItem>> itemsProvider) {
    return new GettingStartedConnectThingsAdapter_Factory(
        gettingStartedConnectThingsAdapterMembersInjector, itemsProvider);
  }
}
