/*
 * Wraps the presentation binding of InsecureRejoinModule in a Factory. Each get calls
 * createPresentation, which returns the module's stored view or throws NullPointerException with a
 * fixed message if it is null.
 */
package com.bratelor.android.hub.fragment.di.module;

import com.bratelor.android.hub.fragment.presentation.InsecureRejoinPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory implements Factory<InsecureRejoinPresentation> {
  private final InsecureRejoinModule module;

  @Override
  public InsecureRejoinPresentation get() {  
    return createPresentation();
  }

  public InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory(InsecureRejoinModule module) {  
    // Enforced only when assertions are enabled. Otherwise a null module causes a
    // NullPointerException when get is first called.
    assert module != null;
    this.module = module;
  }

  /**
   * Proxies {@link InsecureRejoinModule#providePresentation()}.
   */
  public InsecureRejoinPresentation createPresentation() {  
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a new factory for the given module. Every get returns the same presentation instance
   * held by that module.
   */
  public static Factory<InsecureRejoinPresentation> create(InsecureRejoinModule module) {  
    return new InsecureRejoinModule_ProvideInsecureRejoinPresentationFactory(module);
  }
}
