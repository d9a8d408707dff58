/*
 * Dagger factory for the arguments binding: each get() call asks
 * FreeTrialCallToActionModule.provideArguments for its stored object and rejects null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeTrialCallToActionModule_ProvideArgumentsFactory
    implements Factory<FreeTrialCallToActionArguments> {
  private final FreeTrialCallToActionModule module;

  public FreeTrialCallToActionModule_ProvideArgumentsFactory(FreeTrialCallToActionModule module) {
    // Evaluated only with JVM assertions enabled; otherwise a null module leads to a
    // NullPointerException when get() runs.
    assert module != null;
    this.module = module;
  }

  @Override
  public FreeTrialCallToActionArguments get() {
    // Throws NullPointerException with this message when the module returns null; otherwise it
    // hands back the module's one stored instance.
    return Preconditions.checkNotNull(
        module.provideArguments(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FreeTrialCallToActionArguments> create(
      FreeTrialCallToActionModule module) {
    return new FreeTrialCallToActionModule_ProvideArgumentsFactory(module);
  }
}
