/*
 * Dagger factory that builds a new CanopyManager on every get() call, taking one instance from
 * each of the three providers in constructor order. create is a static shortcut to the
 * constructor. The assert checks reject null providers only when JVM assertions are enabled.
 */
package com.bratelor.android.adt.securitymanager.helper;

import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.util.IntentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class CanopyManager_Factory implements Factory<CanopyManager> {
  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public CanopyManager_Factory(
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public CanopyManager get() {
    // No caching happens here; each call yields a separate CanopyManager.
    return new CanopyManager(
        hubConnectivityManagerProvider.get(), intentManagerProvider.get(), fenreRoProvider.get());
  }

  public static Factory<CanopyManager> create(
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    return new CanopyManager_Factory(
        hubConnectivityManagerProvider, intentManagerProvider, fenreRoProvider);
  }
}
