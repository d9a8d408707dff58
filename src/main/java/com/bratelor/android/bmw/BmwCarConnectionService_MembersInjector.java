/*
 * Fills a BmwCarConnectionService's eleven dependency fields in one pass. The constructor, or
 * create, stores one provider per field, and injectMembers then calls get() on each provider and
 * assigns the result to the matching field. Nothing is cached here, so every injectMembers call
 * asks all providers again, and whether a field gets a shared or a fresh object depends on how its
 * provider is scoped. The service must be injected before it reads any of these fields, since
 * until then they hold their default values.
 */
package com.bratelor.android.bmw;

import com.bmwgroup.connected.car.app.ApplicationManager;
import com.google.gson.Gson;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Sets the service's injected fields. They are package-private so this class can assign them.
 */
public final class BmwCarConnectionService_MembersInjector implements MembersInjector<BmwCarConnectionService> {
  /**
   * Providers are held instead of values, so no dependency is obtained until injectMembers runs.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ClientConnManager> clientConnManagerProvider;
  /**
   * The service receives the preference object itself, so it can read or change the stored network
   * id after injection instead of holding a fixed string.
   */
  private final Provider<StringPreference> networkIdPreferenceProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<AuthTokenManager> authTokenManagerProvider;
  private final Provider<BmwAppIntegration> bmwAppIntegrationProvider;
  private final Provider<ClientConnActivityLifecycleListener> clientConnLifecycleListenerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<ApplicationManager> applicationManagerProvider;
  private final Provider<AndroidDeviceInfo> deviceInfoProvider;
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * Each provider is checked only by an assert, which runs only when assertions are enabled;
   * otherwise a null provider is stored and fails with a NullPointerException at the first
   * injectMembers call.
   */
  public BmwCarConnectionService_MembersInjector(Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<StringPreference> networkIdPreferenceProvider, Provider<Gson> gsonProvider, Provider<AuthTokenManager> authTokenManagerProvider, Provider<BmwAppIntegration> bmwAppIntegrationProvider, Provider<ClientConnActivityLifecycleListener> clientConnLifecycleListenerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ApplicationManager> applicationManagerProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<LocationManager> locationManagerProvider) {
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert networkIdPreferenceProvider != null;
    this.networkIdPreferenceProvider = networkIdPreferenceProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert authTokenManagerProvider != null;
    this.authTokenManagerProvider = authTokenManagerProvider;
    assert bmwAppIntegrationProvider != null;
    this.bmwAppIntegrationProvider = bmwAppIntegrationProvider;
    assert clientConnLifecycleListenerProvider != null;
    this.clientConnLifecycleListenerProvider = clientConnLifecycleListenerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert applicationManagerProvider != null;
    this.applicationManagerProvider = applicationManagerProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Only forwards to the constructor, so each call gives a new injector over the same providers.
   */
  public static MembersInjector<BmwCarConnectionService> create(Provider<FenreRo> fenreRoProvider, Provider<ClientConnManager> clientConnManagerProvider, Provider<StringPreference> networkIdPreferenceProvider, Provider<Gson> gsonProvider, Provider<AuthTokenManager> authTokenManagerProvider, Provider<BmwAppIntegration> bmwAppIntegrationProvider, Provider<ClientConnActivityLifecycleListener> clientConnLifecycleListenerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<ApplicationManager> applicationManagerProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<LocationManager> locationManagerProvider) {
    return new BmwCarConnectionService_MembersInjector(fenreRoProvider, clientConnManagerProvider, networkIdPreferenceProvider, gsonProvider, authTokenManagerProvider, bmwAppIntegrationProvider, clientConnLifecycleListenerProvider, subscriptionManagerProvider, applicationManagerProvider, deviceInfoProvider, locationManagerProvider);
  }

  @Override
  public void injectMembers(BmwCarConnectionService instance) {
    // A null service is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time in this order; if a get() throws, the fields before it
    // keep their new values and the later ones keep their previous values.
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.networkIdPreference = networkIdPreferenceProvider.get();
    instance.gson = gsonProvider.get();
    instance.authTokenManager = authTokenManagerProvider.get();
    instance.bmwAppIntegration = bmwAppIntegrationProvider.get();
    instance.clientConnLifecycleListener = clientConnLifecycleListenerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.applicationManager = applicationManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.locationManager = locationManagerProvider.get();
  }
}
