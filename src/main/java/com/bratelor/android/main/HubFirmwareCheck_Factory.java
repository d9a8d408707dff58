/*
 * Builds a new HubFirmwareCheck on each get() call from four providers, fetching each dependency
 * at call time. The providers are told apart only by type. Whatever BooleanPreference is supplied
 * becomes the force-check flag, and whatever StringPreference is supplied becomes the location-id
 * source.
 */
package com.bratelor.android.main;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class HubFirmwareCheck_Factory implements Factory<HubFirmwareCheck> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<BooleanPreference> booleanPreferenceProvider;
  private final Provider<StringPreference> stringPreferenceProvider;

  @Override
  public HubFirmwareCheck get() {
    return newInstance();
  }

  public HubFirmwareCheck_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider) {  
    // These null provider checks take effect only with assertions enabled; otherwise a null
    // provider fails inside newInstance.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;  
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;  
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;  
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
  }

  public HubFirmwareCheck newInstance() {
    // The argument order must match the constructor: FenreRo, SharedPreferences, force-check flag,
    // then location id. Swapping the two preferences would not compile, but reordering the
    // parameters of the same type elsewhere would.
    return new HubFirmwareCheck(
        fenreRoProvider.get(), sharedPreferencesProvider.get(), booleanPreferenceProvider.get(), stringPreferenceProvider.get());
  }

  /**
   * Static entry point that wraps the constructor, with the same four providers in the same order.
   */
  public static Factory<HubFirmwareCheck> create(Provider<FenreRo> fenreRoProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<StringPreference> stringPreferenceProvider) {
    return new HubFirmwareCheck_Factory(fenreRoProvider, sharedPreferencesProvider, booleanPreferenceProvider, stringPreferenceProvider);
  }
}
