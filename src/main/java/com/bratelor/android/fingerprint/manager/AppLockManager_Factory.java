/*
 * Builds AppLockManager instances from three providers, one for each constructor argument.
 * create() and the constructor only store the providers. Each get() asks every provider for a
 * value and passes the values in the constructor's order.
 */
package com.bratelor.android.fingerprint.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.EnumPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.data.TimeoutProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLockManager_Factory implements Factory<AppLockManager> {
  private final Provider<BooleanPreference> booleanPreferenceProvider;

  private final Provider<LongPreference> longPreferenceProvider;

  private final Provider<EnumPreference<TimeoutProvider>> timeoutPreferenceProvider;

  public AppLockManager_Factory(
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<LongPreference> longPreferenceProvider,
      Provider<EnumPreference<TimeoutProvider>> timeoutPreferenceProvider) {
    // These null checks run only when the JVM has assertions enabled; without them a null provider
    // is stored and fails later, in get().
    assert booleanPreferenceProvider != null;
    this.booleanPreferenceProvider = booleanPreferenceProvider;
    assert longPreferenceProvider != null;
    this.longPreferenceProvider = longPreferenceProvider;
    assert timeoutPreferenceProvider != null;
    this.timeoutPreferenceProvider = timeoutPreferenceProvider;
  }

  @Override
  public AppLockManager get() {
    return new AppLockManager(
        booleanPreferenceProvider.get(),
        longPreferenceProvider.get(),
        timeoutPreferenceProvider.get());
  }

  public static Factory<AppLockManager> create(
      Provider<BooleanPreference> booleanPreferenceProvider,
      Provider<LongPreference> longPreferenceProvider,
      Provider<EnumPreference<TimeoutProvider>> timeoutPreferenceProvider) {
    return new AppLockManager_Factory(
        booleanPreferenceProvider,
        longPreferenceProvider,
        timeoutPreferenceProvider);
  }
}
