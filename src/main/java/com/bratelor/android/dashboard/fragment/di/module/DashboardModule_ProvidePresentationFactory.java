/*
 * Factory through which Dagger asks a DashboardModule for its DashboardPresentation. create wraps
 * the module, and each get() calls providePresentation again.
 */
package com.bratelor.android.dashboard.fragment.di.module;

import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DashboardModule_ProvidePresentationFactory implements Factory<DashboardPresentation> {
  private final DashboardModule module;

  public DashboardModule_ProvidePresentationFactory(DashboardModule module) {
    // The assert runs only with assertions enabled; otherwise a null module fails at the first
    // get().
    assert module != null;
    this.module = module;
  }

  @Override
  public DashboardPresentation get() {  
    // Throws NullPointerException with this message if the module was built with a null
    // presentation.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DashboardPresentation> create(DashboardModule module) {    
    return new DashboardModule_ProvidePresentationFactory(module);
  }
}
