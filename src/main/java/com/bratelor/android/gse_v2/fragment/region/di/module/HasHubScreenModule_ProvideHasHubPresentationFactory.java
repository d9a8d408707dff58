/*
 * Hands out the hub screen's presentation by calling the module's provider method on each get,
 * with a non-null check that stops a missing presentation at injection time.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasHubScreenModule_ProvideHasHubPresentationFactory implements Factory<HasHubScreenPresentation> {
  private final HasHubScreenModule module;

  public HasHubScreenModule_ProvideHasHubPresentationFactory(HasHubScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HasHubScreenPresentation get() {  
    return Preconditions.checkNotNull(
        module.provideHasHubPresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Each call builds a new factory, but every factory for one module returns that module's single
   * stored presentation.
   */
  public static Factory<HasHubScreenPresentation> create(HasHubScreenModule module) {  
    return new HasHubScreenModule_ProvideHasHubPresentationFactory(module);
  }
}
