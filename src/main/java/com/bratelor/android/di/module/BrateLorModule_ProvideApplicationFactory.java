/*
 * Returns the application the module was constructed with, via provideApplication, and checks on
 * each get() that it is not null.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideApplicationFactory implements Factory<Application> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideApplicationFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point used when wiring the component; it only wraps the constructor and does no
   * lookup.
   */
  public static Factory<Application> create(BrateLorModule module) {
    return new BrateLorModule_ProvideApplicationFactory(module);
  }
}
