/*
 * Dagger factory that creates a new PostMigrationSmartHomeMonitorManager on each get call, taking
 * FenreRo from its provider each time.
 */
package com.bratelor.android.dashboard.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class PostMigrationSmartHomeMonitorManager_Factory implements Factory<PostMigrationSmartHomeMonitorManager> {
  private final Provider<FenreRo> fenreRoProvider;

  public PostMigrationSmartHomeMonitorManager_Factory(Provider<FenreRo> fenreRoProvider) {
    // Checked only when JVM assertions are enabled.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public PostMigrationSmartHomeMonitorManager get() {
    return new PostMigrationSmartHomeMonitorManager(fenreRoProvider.get());
  }

  /**
   * Static creator that returns the factory typed as Factory.
   */
  public static Factory<PostMigrationSmartHomeMonitorManager> create(Provider<FenreRo> fenreRoProvider) {
    return new PostMigrationSmartHomeMonitorManager_Factory(fenreRoProvider);
  }
}
