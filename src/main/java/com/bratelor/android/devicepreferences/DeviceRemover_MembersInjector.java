/*
 * Copies one value from each of four providers into the matching fields of a DeviceRemover, which
 * reads those fields in every request it makes.
 */
package com.bratelor.android.devicepreferences;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceRemover_MembersInjector implements MembersInjector<DeviceRemover> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<StringPreference> locationIdPreferenceProvider;

  /**
   * Each provider is checked with assert, which fails only when assertions are enabled. Otherwise
   * a null provider is stored and fails later, inside injectMembers.
   */
  public DeviceRemover_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> locationIdPreferenceProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert locationIdPreferenceProvider != null;
    this.locationIdPreferenceProvider = locationIdPreferenceProvider;
  }

  /**
   * Static factory, equal to calling the constructor but typed as the MembersInjector interface.
   */
  public static MembersInjector<DeviceRemover> create(Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StringPreference> locationIdPreferenceProvider) {  
      return new DeviceRemover_MembersInjector(fenreRoProvider, clientConnManagerProvider, subscriptionManagerProvider, locationIdPreferenceProvider);
  }

  @Override
  public void injectMembers(DeviceRemover instance) {  
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether two DeviceRemovers share one FenreRo depends
    // on the provider, not on this class.
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.locationIdPreference = locationIdPreferenceProvider.get();
  }
}
