/*
 * Dagger Factory that gets the CropArguments held by one CropModule. Each get() calls the module
 * and refuses a null result, so callers never receive null.
 */
package com.bratelor.android.imagechooser.activity.di.module;

import com.bratelor.android.imagechooser.model.CropArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CropModule_ProvideArgumentsFactory implements Factory<CropArguments> {
  private final CropModule module;

  public CropModule_ProvideArgumentsFactory(CropModule module) {
    // The assert runs only when JVM assertions are on; with them off, a null module fails with a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public CropArguments get() {
    return provideArguments();
  }

  public CropArguments provideArguments() {
    return Preconditions.checkNotNull(
        module.provideArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropArguments> create(CropModule module) {
    return new CropModule_ProvideArgumentsFactory(module);
  }
}
