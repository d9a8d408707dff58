/*
 * A single enum constant serves as the factory. get() calls the static
 * BrateLorModule.provideSamsungAccessory, so no module instance is held, and a null result throws
 * a NullPointerException.
 */
package com.bratelor.android.di.module;

import com.samsung.android.sdk.accessory.SA;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public enum BrateLorModule_ProvideSamsungAccessoryFactory implements Factory<SA> {
  INSTANCE;

  @Override
  public SA get() {
    return Preconditions.checkNotNull(
        BrateLorModule.provideSamsungAccessory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SA> create() {
    return INSTANCE;
  }

}
