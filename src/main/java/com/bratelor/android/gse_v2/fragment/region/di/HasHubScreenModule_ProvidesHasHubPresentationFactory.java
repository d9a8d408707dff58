/*
 * Dagger factory that supplies HasHubScreenPresentation by calling
 * HasHubScreenModule.providePresentation() on each get().
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.fragment.region.presentation.HasHubScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasHubScreenModule_ProvidesHasHubPresentationFactory implements Factory<HasHubScreenPresentation> {
  private final HasHubScreenModule module;

  public HasHubScreenModule_ProvidesHasHubPresentationFactory(HasHubScreenModule module) {  
    // This check is enforced only when JVM assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HasHubScreenPresentation get() {  
    // If the module was built with a null view, this throws a NullPointerException with the
    // message shown.
    return Preconditions.checkNotNull(module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HasHubScreenPresentation> create(HasHubScreenModule module) {  
    return new HasHubScreenModule_ProvidesHasHubPresentationFactory(module);
  }
}
