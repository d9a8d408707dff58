/*
 * Supplies the main tile EventBus by calling the module's provideMainTileEventBus on each get.
 * Whether every caller shares one bus is decided by the module, and a null bus throws
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.rx.EventBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMainTileEventBusFactory implements Factory<EventBus<Object>> {
  private final ActivityModule module;

  public ActivityModule_ProvideMainTileEventBusFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public EventBus<Object> get() {  
    return Preconditions.checkNotNull(
        module.provideMainTileEventBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventBus<Object>> create(ActivityModule module) {  
    return new ActivityModule_ProvideMainTileEventBusFactory(module);
  }
}
