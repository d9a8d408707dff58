/*
 * Supplies GseDebugManager to Dagger. It holds a provider for each of the two preferences and
 * builds a manager from their values on every get().
 */
package com.bratelor.android.gse_v2.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GseDebugManager_Factory implements Factory<GseDebugManager> {
  private final Provider<BooleanPreference> enabledPreferenceProvider;

  private final Provider<StringPreference> hardwareTypePreferenceProvider;

  public GseDebugManager_Factory(
      Provider<BooleanPreference> enabledPreferenceProvider,
      Provider<StringPreference> hardwareTypePreferenceProvider) {
    // These checks run only when assertions are enabled.
    assert enabledPreferenceProvider != null;
    this.enabledPreferenceProvider = enabledPreferenceProvider;
    assert hardwareTypePreferenceProvider != null;
    this.hardwareTypePreferenceProvider = hardwareTypePreferenceProvider;
  }

  @Override
  public GseDebugManager get() {
    // The Boolean enabled preference goes first and the string hardware-type preference second,
    // matching the constructor. Their types differ, so swapping them would not compile.
    return new GseDebugManager(
        enabledPreferenceProvider.get(), hardwareTypePreferenceProvider.get());
  }

  public static Factory<GseDebugManager> create(
      Provider<BooleanPreference> enabledPreferenceProvider,
      Provider<StringPreference> hardwareTypePreferenceProvider) {
    return new GseDebugManager_Factory(enabledPreferenceProvider, hardwareTypePreferenceProvider);
  }
}
