/*
 * Builds IntentManager from three Providers: each get() takes a current value from every provider
 * and passes all three to a new IntentManager. create is a static shorthand for the constructor.
 */
package com.bratelor.android.util;

import android.app.Application;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntentManager_Factory implements Factory<IntentManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<AndroidDeviceInfo> deviceInfoProvider;

  private final Provider<StringPreference> preferenceProvider;

  public IntentManager_Factory(
      Provider<Application> applicationProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<StringPreference> preferenceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, in get().
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public IntentManager get() {
    // Each call constructs a fresh IntentManager; the factory keeps no instance.
    return new IntentManager(
        applicationProvider.get(),
        deviceInfoProvider.get(),
        preferenceProvider.get());
  }

  public static Factory<IntentManager> create(
      Provider<Application> applicationProvider,
      Provider<AndroidDeviceInfo> deviceInfoProvider,
      Provider<StringPreference> preferenceProvider) {
    return new IntentManager_Factory(
        applicationProvider,
        deviceInfoProvider,
        preferenceProvider);
  }
}
