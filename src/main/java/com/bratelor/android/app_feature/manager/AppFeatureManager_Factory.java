/*
 * Each get call pulls both managers from their providers and builds a new AppFeatureManager from
 * them, so any sharing of instances has to come from the providers.
 */
package com.bratelor.android.app_feature.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppFeatureManager_Factory implements Factory<AppFeatureManager> {

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<LocalManager> localManagerProvider;

  public AppFeatureManager_Factory(Provider<LaunchDarklyManager> launchDarklyManagerProvider, Provider<LocalManager> localManagerProvider) {
    // These null checks run only when Java assertions are enabled.
    assert launchDarklyManagerProvider != null;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    assert localManagerProvider != null;
    this.localManagerProvider = localManagerProvider;
  }

  @Override
  public AppFeatureManager get() {
    return new AppFeatureManager(launchDarklyManagerProvider.get(), localManagerProvider.get());
  }

  /**
   * Static shorthand that returns a new factory over the same two providers.
   */
  public static Factory<AppFeatureManager> create(Provider<LaunchDarklyManager> launchDarklyManagerProvider, Provider<LocalManager> localManagerProvider) {
    return new AppFeatureManager_Factory(launchDarklyManagerProvider, localManagerProvider);
  }
}
