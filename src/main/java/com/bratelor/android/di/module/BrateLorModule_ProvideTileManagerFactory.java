/*
 * Wraps BrateLorModule.provideTileManager as a Factory: get() first obtains a FenreRo, then passes
 * it to the module method and rejects a null TileManager.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Supplies a TileManager built from a FenreRo. A new FenreRo is requested from the provider on
 * every get().
 */
public final class BrateLorModule_ProvideTileManagerFactory implements Factory<TileManager> {
  private final BrateLorModule module;

  /**
   * Source of the FenreRo that each TileManager is built on.
   */
  private final Provider<FenreRo> fenreRoProvider;

  public BrateLorModule_ProvideTileManagerFactory(
      BrateLorModule module,
      Provider<FenreRo> fenreRoProvider) {  
    assert module != null;
    this.module = module;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public TileManager get() {  
    // Because the FenreRo is fetched before provideTileManager runs, an exception while building
    // it leaves get() without ever calling the module.
    return Preconditions.checkNotNull(
        module.provideTileManager(fenreRoProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TileManager> create(
      BrateLorModule module,
      Provider<FenreRo> fenreRoProvider) {
    return new BrateLorModule_ProvideTileManagerFactory(module, fenreRoProvider);
  }
}
