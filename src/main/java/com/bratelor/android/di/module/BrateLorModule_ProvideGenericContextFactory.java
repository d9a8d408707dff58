/*
 * Exposes the Context returned by module.provideContext as a Dagger binding and rejects null with
 * a NullPointerException.
 */
package com.bratelor.android.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideGenericContextFactory implements Factory<Context> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideGenericContextFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    // Each get() asks the module again and returns whatever Context it gives at that moment.
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(BrateLorModule module) {
    return new BrateLorModule_ProvideGenericContextFactory(module);
  }

}
