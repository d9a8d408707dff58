/*
 * Supplies the Handler from module.provideHandler and rejects a null result with a
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideMainThreadHandlerFactory implements Factory<Handler> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideMainThreadHandlerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {
    // No Looper or thread is chosen here; which thread the Handler posts to is set entirely by
    // provideHandler.
    return Preconditions.checkNotNull(
        module.provideHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(BrateLorModule module) {
    return new BrateLorModule_ProvideMainThreadHandlerFactory(module);
  }

}
