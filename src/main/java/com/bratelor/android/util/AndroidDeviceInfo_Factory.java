/*
 * Builds AndroidDeviceInfo for dependency injection, asking the provider for the storage manager
 * each time, so every get() returns a new instance wired to whatever the provider currently
 * supplies.
 */
package com.bratelor.android.util;

import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidDeviceInfo_Factory implements Factory<AndroidDeviceInfo> {
  private final Provider<MobilePresenceIdStorageManager> storageManagerProvider;

  /** {@inheritDoc}; this method will never return {@code null} */
  @Override
  public AndroidDeviceInfo get() {
    return newInstance();
  }

  public AndroidDeviceInfo_Factory(Provider<MobilePresenceIdStorageManager> storageManagerProvider) {
    // Runs only when Java assertions are enabled; without them a null provider fails in
    // newInstance instead.
    assert storageManagerProvider != null;
    this.storageManagerProvider = storageManagerProvider;
  }

  public AndroidDeviceInfo newInstance() {
    return new AndroidDeviceInfo(storageManagerProvider.get());
  }

  public static Factory<AndroidDeviceInfo> create(Provider<MobilePresenceIdStorageManager> storageManagerProvider) {
    return new AndroidDeviceInfo_Factory(storageManagerProvider);
  }
}
