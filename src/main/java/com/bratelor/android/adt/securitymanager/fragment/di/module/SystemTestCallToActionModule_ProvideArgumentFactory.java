/*
 * Wraps a SystemTestCallToActionModule as a Dagger Factory for CallToAction, whose get() forwards
 * to getCallToAction() and rejects a null result.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.recommendation.CallToAction;

public final class SystemTestCallToActionModule_ProvideArgumentFactory implements Factory<CallToAction> {
  private final SystemTestCallToActionModule module;

  public SystemTestCallToActionModule_ProvideArgumentFactory(SystemTestCallToActionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CallToAction get() {
    // Runs on each get(), so a null call to action fails here with a NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.getCallToAction(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallToAction> create(SystemTestCallToActionModule module) {
    return new SystemTestCallToActionModule_ProvideArgumentFactory(module);
  }
}
