/*
 * Adapts a SystemTestCallToActionModule into a Dagger Factory for its presentation; create()
 * builds a new factory around the module, and get() returns getPresentation() after a null check.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SystemTestCallToActionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SystemTestCallToActionModule_ProvidePresentationFactory implements Factory<SystemTestCallToActionPresentation> {
  private final SystemTestCallToActionModule module;

  /**
   * The module is required, but the assert enforces this only when assertions are enabled; the
   * final field binds the factory to one module.
   */
  public SystemTestCallToActionModule_ProvidePresentationFactory(SystemTestCallToActionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SystemTestCallToActionPresentation get() {
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SystemTestCallToActionPresentation> create(SystemTestCallToActionModule module) {
    return new SystemTestCallToActionModule_ProvidePresentationFactory(module);
  }
}
