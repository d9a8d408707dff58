/*
 * Builds MobilePresenceDeviceManager instances for Dagger by holding one Provider per dependency
 * and reading a value from each of them on every get() call. The static create method only
 * forwards to the constructor. The constructor asserts that each provider is non-null, which only
 * takes effect when Java assertions are enabled.
 */
package com.bratelor.android.mobile_presence.manager;

import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobilePresenceDeviceManager_Factory implements Factory<MobilePresenceDeviceManager> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<AndroidDeviceInfo> deviceInfoProvider;

  private final Provider<MobilePresenceIdStorageManager> idStorageManagerProvider;

  public MobilePresenceDeviceManager_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider, 
      Provider<TelephonyManager> telephonyManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<AndroidDeviceInfo> deviceInfoProvider, 
      Provider<MobilePresenceIdStorageManager> idStorageManagerProvider) {  
    // Each assert runs only with assertions enabled; otherwise a null provider is stored and fails
    // later with a NullPointerException when get() dereferences it.
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert telephonyManagerProvider != null;
    this.telephonyManagerProvider = telephonyManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert idStorageManagerProvider != null;
    this.idStorageManagerProvider = idStorageManagerProvider;
  }

  @Override
  public MobilePresenceDeviceManager get() {  
    // Every call asks all five providers again and constructs a new manager, so any reuse of
    // instances comes from the providers, not from this factory.
    return new MobilePresenceDeviceManager(connectivityManagerProvider.get(), telephonyManagerProvider.get(), fenreRoProvider.get(), deviceInfoProvider.get(), idStorageManagerProvider.get());
  }

  public static Factory<MobilePresenceDeviceManager> create(Provider<ConnectivityManager> connectivityManagerProvider, Provider<TelephonyManager> telephonyManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<AndroidDeviceInfo> deviceInfoProvider, Provider<MobilePresenceIdStorageManager> idStorageManagerProvider) {  
    return new MobilePresenceDeviceManager_Factory(connectivityManagerProvider, telephonyManagerProvider, fenreRoProvider, deviceInfoProvider, idStorageManagerProvider);
  }
}
