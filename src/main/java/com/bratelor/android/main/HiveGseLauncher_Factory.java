/*
 * Creates a new HiveGseLauncher on each get() call, asking the FenreRo provider for its client
 * every time.
 */
package com.bratelor.android.main;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class HiveGseLauncher_Factory implements Factory<HiveGseLauncher> {
  private final Provider<FenreRo> fenreRoProvider;

  @Override
  public HiveGseLauncher get() {
    return newInstance();
  }

  public HiveGseLauncher_Factory(Provider<FenreRo> fenreRoProvider) {  
    // This null check runs only when assertions are enabled.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  public HiveGseLauncher newInstance() {
    return new HiveGseLauncher(
        fenreRoProvider.get());
  }

  /**
   * Static factory equivalent to calling the constructor.
   */
  public static Factory<HiveGseLauncher> create(Provider<FenreRo> fenreRoProvider) {
    return new HiveGseLauncher_Factory(fenreRoProvider);
  }
}
