/*
 * Builds MobilePresenceNewDeviceMigration objects for a Dagger object graph from five Providers
 * held in final fields. Each get or createInstance call asks every provider for a value and builds
 * a new migration from them, so the dependencies it receives are whatever the providers return at
 * that moment. The static create method and the constructor give the same factory; create only
 * returns it typed as Factory.
 */
package com.bratelor.android.mobile_presence.manager;

import android.content.SharedPreferences;

import com.bratelor.android.util.AndroidDeviceInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MobilePresenceNewDeviceMigration_Factory implements Factory<MobilePresenceNewDeviceMigration> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<AndroidDeviceInfo> androidDeviceInfoProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider;

  public MobilePresenceNewDeviceMigration_Factory(
      Provider<FenreRo> fenreRoProvider,
      Provider<AndroidDeviceInfo> androidDeviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider) {
    // An assert statement runs only when assertions are enabled, so a null provider can otherwise
    // be stored here and fail with a NullPointerException later, in createInstance.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert androidDeviceInfoProvider != null;
    this.androidDeviceInfoProvider = androidDeviceInfoProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert mobilePresenceDeviceManagerProvider != null;
    this.mobilePresenceDeviceManagerProvider = mobilePresenceDeviceManagerProvider;
  }

  @Override
  public MobilePresenceNewDeviceMigration get() {
    return createInstance();
  }

  public MobilePresenceNewDeviceMigration createInstance() {
    // The provider values are passed in the order the migration's constructor takes them, and get
    // is called on every provider for each new instance.
    return new MobilePresenceNewDeviceMigration(
        fenreRoProvider.get(),
        androidDeviceInfoProvider.get(),
        sharedPreferencesProvider.get(),
        mobilePresenceManagerProvider.get(),
        mobilePresenceDeviceManagerProvider.get());
  }

  public static Factory<MobilePresenceNewDeviceMigration> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<AndroidDeviceInfo> androidDeviceInfoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<MobilePresenceDeviceManager> mobilePresenceDeviceManagerProvider) {
    return new MobilePresenceNewDeviceMigration_Factory(
        fenreRoProvider, 
        androidDeviceInfoProvider, 
        sharedPreferencesProvider, 
        mobilePresenceManagerProvider, 
        mobilePresenceDeviceManagerProvider);
  }
}
