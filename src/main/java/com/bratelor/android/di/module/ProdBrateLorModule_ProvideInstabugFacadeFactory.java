/*
 * Turns ProdBrateLorModule.instabugFacade into a Factory that needs nothing beyond the module.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.feedback.InstabugFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProdBrateLorModule_ProvideInstabugFacadeFactory
    implements Factory<InstabugFacade> {
  private final ProdBrateLorModule module;

  public ProdBrateLorModule_ProvideInstabugFacadeFactory(ProdBrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * The module creates a new anonymous no-op facade on each call, so every get() returns a
   * distinct instance. Null is rejected with the quoted message.
   */
  @Override
  public InstabugFacade get() {    return Preconditions.checkNotNull(
        module.instabugFacade(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InstabugFacade> create(ProdBrateLorModule module) {
    return new ProdBrateLorModule_ProvideInstabugFacadeFactory(module);
  }
}
