package com.bratelor.android.scenes.manager;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Dagger factory. Every get() asks the provider for a FenreRo and builds a new ScenesManager.
 */
public final class ScenesManager_Factory implements Factory<ScenesManager> {
  private final Provider<FenreRo> fenreRoProvider;

  public ScenesManager_Factory(Provider<FenreRo> fenreRoProvider) {
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override public ScenesManager get() {
    return new ScenesManager(fenreRoProvider.get());
  }

  public static Factory<ScenesManager> create(Provider<FenreRo> fenreRoProvider) {
    return new ScenesManager_Factory(fenreRoProvider);
  }
}
