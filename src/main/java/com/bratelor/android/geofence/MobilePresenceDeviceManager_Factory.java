/*
 * Dagger factory that constructs a MobilePresenceDeviceManager from three providers, reading each
 * provider again on every get call.
 */
package com.bratelor.android.geofence;

import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobilePresenceDeviceManager_Factory implements Factory<MobilePresenceDeviceManager> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<AndroidDeviceInfo> deviceInfoProvider;

  private final Provider<MobilePresenceIdStorageManager> idStorageManagerProvider;

  public MobilePresenceDeviceManager_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<MobilePresenceIdStorageManager> idStorageManagerProvider) {
    // These asserts fire only when assertions are enabled; the manager's constructor then checks
    // the provided values with Preconditions and throws NullPointerException on null.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert idStorageManagerProvider != null;
    this.idStorageManagerProvider = idStorageManagerProvider;
  }

  @Override
  public MobilePresenceDeviceManager get() {
    // Nothing is cached here, so every call yields a separate manager instance.
    return new MobilePresenceDeviceManager(
        fenreRoProvider.get(), deviceInfoProvider.get(), idStorageManagerProvider.get());
  }

  public static Factory<MobilePresenceDeviceManager> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<MobilePresenceIdStorageManager> idStorageManagerProvider) {
    // Static shorthand for the constructor, with the same provider order.
    return new MobilePresenceDeviceManager_Factory(
        fenreRoProvider, deviceInfoProvider, idStorageManagerProvider);
  }
}
