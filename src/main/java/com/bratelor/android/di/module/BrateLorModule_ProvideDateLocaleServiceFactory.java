/*
 * Supplies the DateLocaleFormatter by calling provideDateLocaleFormatter on each get(), and throws
 * NullPointerException with the message below if the result is null.
 */
package com.bratelor.android.di.module;

import com.bratelor.android.common.i18n.DateLocaleFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideDateLocaleServiceFactory
    implements Factory<DateLocaleFormatter> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideDateLocaleServiceFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public DateLocaleFormatter get() {
    // The production flag is computed inside the module from a fixed package name, so every
    // formatter built here gets the same flag.
    return Preconditions.checkNotNull(
        module.provideDateLocaleFormatter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DateLocaleFormatter> create(BrateLorModule module) {
    return new BrateLorModule_ProvideDateLocaleServiceFactory(module);
  }
}
