/*
 * Supplies the SimpleDateFormat from module.provideIsoDateFormat and rejects a null result with a
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.text.SimpleDateFormat;

public final class BrateLorModule_ProvideServerTimeFormatFactory implements Factory<SimpleDateFormat> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideServerTimeFormatFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SimpleDateFormat get() {
    // This factory and the image file name factory both produce a SimpleDateFormat but call
    // different module methods: provideIsoDateFormat here and provideFileNameDateFormat there.
    return Preconditions.checkNotNull(
        module.provideIsoDateFormat(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleDateFormat> create(BrateLorModule module) {
    return new BrateLorModule_ProvideServerTimeFormatFactory(module);
  }

}
