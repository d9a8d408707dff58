/*
 * Supplies the main-looper Handler from UiModule.provideMainHandler. get() takes no dependencies,
 * calls the module each time, and throws NullPointerException with the fixed message on a null
 * result.
 */
package com.bratelor.android.di.module;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiModule_ProvideMainUiHandlerFactory implements Factory<Handler> {
  private final UiModule module;

  public UiModule_ProvideMainUiHandlerFactory(UiModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {  
    return Preconditions.checkNotNull(
        module.provideMainHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(UiModule module) {
    return new UiModule_ProvideMainUiHandlerFactory(module);
  }
}
