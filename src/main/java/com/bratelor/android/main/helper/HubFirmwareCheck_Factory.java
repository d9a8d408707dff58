/*
 * Builds HubFirmwareCheck instances by fetching each of its five dependencies from a provider on
 * every get call and passing them to the injecting constructor in declared order. The last
 * provider feeds the constructor's forceCheckPreference parameter, so whichever BooleanPreference
 * it supplies decides the force-check behaviour.
 */
package com.bratelor.android.main.helper;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class HubFirmwareCheck_Factory implements Factory<HubFirmwareCheck> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * Supplies the BooleanPreference passed as forceCheckPreference; the field name follows its
   * type, not its role.
   */
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  @Override
  public HubFirmwareCheck get() {
    return newInstance();
  }

  public HubFirmwareCheck_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BooleanPreference> booleanPreferenceProvider) {
    // These null checks run only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException when newInstance calls get on it.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
  }

  /**
   * Each call constructs a new HubFirmwareCheck. The firmwareDialogShown flag and the activity
   * reference are therefore shared only among callers holding the same instance.
   */
  public HubFirmwareCheck newInstance() {
    return new HubFirmwareCheck(fenreRoProvider.get(), commonSchedulersProvider.get(), locationManagerProvider.get(), sharedPreferencesProvider.get(), booleanPreferenceProvider.get());
  }

  /**
   * Static entry point that only wraps the providers; no dependency is fetched until get is
   * called.
   */
  public static Factory<HubFirmwareCheck> create(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BooleanPreference> booleanPreferenceProvider) {
    return new HubFirmwareCheck_Factory(fenreRoProvider, commonSchedulersProvider, locationManagerProvider, sharedPreferencesProvider, booleanPreferenceProvider);
  }
}
