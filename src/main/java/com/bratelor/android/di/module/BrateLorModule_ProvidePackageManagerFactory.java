/*
 * Supplies the PackageManager returned by module.providePackageManager and rejects null with a
 * NullPointerException.
 */
package com.bratelor.android.di.module;

import android.content.pm.PackageManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrateLorModule_ProvidePackageManagerFactory implements Factory<PackageManager> {
  private final BrateLorModule module;

  /**
   * The assert fires only with assertions enabled.
   */
  public BrateLorModule_ProvidePackageManagerFactory(BrateLorModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PackageManager get() {
    // Each get() calls the module afresh and passes its result through unchanged once it is known
    // to be non-null.
    return Preconditions.checkNotNull(
        module.providePackageManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PackageManager> create(BrateLorModule module) {
    return new BrateLorModule_ProvidePackageManagerFactory(module);
  }

}
