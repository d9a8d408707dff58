/*
 * Dependency-injection factory that builds a new MobilePresenceNewDeviceMigration on each get() by
 * pulling one value from each of its five providers, in constructor order. The static create
 * method is the way to obtain it.
 */
package com.bratelor.android.geofence;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.support.v4.app.FragmentManager;

import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobilePresenceNewDeviceMigration_Factory implements Factory<MobilePresenceNewDeviceMigration> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<AndroidDeviceInfo> deviceInfoProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<Resources> resourcesProvider;

  public MobilePresenceNewDeviceMigration_Factory(Provider<FenreRo> fenreRoProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<SharedPreferences> preferencesProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<Resources> resourcesProvider) {  
    // These assertions reject null providers only when assertions are enabled at runtime;
    // otherwise a null provider fails later, when get() calls it.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public MobilePresenceNewDeviceMigration get() {  
    // The providers are asked again on every call, so whether instances are shared depends on each
    // provider's scope.
    return new MobilePresenceNewDeviceMigration(fenreRoProvider.get(), deviceInfoProvider.get(), preferencesProvider.get(), fragmentManagerProvider.get(), resourcesProvider.get());
  }

  /**
   * Same as calling the constructor, but typed as the Factory interface.
   */
  public static Factory<MobilePresenceNewDeviceMigration> create(Provider<FenreRo> fenreRoProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<SharedPreferences> preferencesProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<Resources> resourcesProvider) {  
    return new MobilePresenceNewDeviceMigration_Factory(fenreRoProvider, deviceInfoProvider, preferencesProvider, fragmentManagerProvider, resourcesProvider);
  }
}
