/*
 * Supplies SamsungAccountAlreadyExistArguments by calling provideArguments on the module at every
 * get. Every call therefore returns the single object the module was constructed with. If that
 * object is null, Preconditions.checkNotNull throws a NullPointerException with the shown message
 * instead of handing null to the injection point.
 */
package com.bratelor.android.account.samsung.fragment.di.module;

import com.bratelor.android.account.samsung.model.SamsungAccountAlreadyExistArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SamsungAccountAlreadyExistModule_ProvideArgumentsFactory
        implements Factory<SamsungAccountAlreadyExistArguments> {
  private final SamsungAccountAlreadyExistModule module;

  public SamsungAccountAlreadyExistModule_ProvideArgumentsFactory(SamsungAccountAlreadyExistModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SamsungAccountAlreadyExistArguments get() {
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SamsungAccountAlreadyExistArguments> create(SamsungAccountAlreadyExistModule module) {
    return new SamsungAccountAlreadyExistModule_ProvideArgumentsFactory(module);
  }
}
