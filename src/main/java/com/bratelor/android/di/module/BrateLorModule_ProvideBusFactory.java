package com.bratelor.android.di.module;

import com.squareup.otto.Bus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideBusFactory implements Factory<Bus> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideBusFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  /**
   * Each get() calls provideBus(), which constructs a new BrateLorBus. Sharing one bus relies
   * on the singleton scope, not on this factory.
   */
  @Override
  public Bus get() {
    return Preconditions.checkNotNull(
        module.provideBus(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Bus> create(BrateLorModule module) {
    return new BrateLorModule_ProvideBusFactory(module);
  }
}
