/*
 * Dagger factory that builds LaunchDarklyToggleManager instances from two stored providers. It
 * caches nothing: each get() pulls a RestartManager and a Retrofit from the providers and
 * constructs a new manager from them.
 */
package com.bratelor.android.launch_darkly;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LaunchDarklyToggleManager_Factory implements Factory<LaunchDarklyToggleManager> {
  private final Provider<RestartManager> restartManagerProvider;
  private final Provider<Retrofit> retrofitProvider;

  public LaunchDarklyToggleManager_Factory(
      Provider<RestartManager> restartManagerProvider, Provider<Retrofit> retrofitProvider) {
    // These null checks run only when assertions are enabled; without them a null provider fails
    // later, inside get().
    assert restartManagerProvider != null;
    this.restartManagerProvider = restartManagerProvider;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LaunchDarklyToggleManager get() {
    // The providers are asked in constructor-argument order, restart manager first.
    return new LaunchDarklyToggleManager(
        restartManagerProvider.get(), retrofitProvider.get());
  }

  /**
   * A static entry point that only wraps the constructor, so callers can take the result as the
   * Factory interface.
   */
  public static Factory<LaunchDarklyToggleManager> create(
      Provider<RestartManager> restartManagerProvider, Provider<Retrofit> retrofitProvider) {
    return new LaunchDarklyToggleManager_Factory(restartManagerProvider, retrofitProvider);
  }
}
