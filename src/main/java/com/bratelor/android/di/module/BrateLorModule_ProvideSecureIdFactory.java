/*
 * Supplies a String from module.provideAndroidId and throws a NullPointerException if it is null.
 */
package com.bratelor.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvideSecureIdFactory implements Factory<String> {
  private final BrateLorModule module;

  public BrateLorModule_ProvideSecureIdFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    // The value is fetched from the module on every get() and never stored, so a changed result
    // from provideAndroidId reaches the next caller.
    return Preconditions.checkNotNull(
        module.provideAndroidId(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(BrateLorModule module) {
    return new BrateLorModule_ProvideSecureIdFactory(module);
  }

}
