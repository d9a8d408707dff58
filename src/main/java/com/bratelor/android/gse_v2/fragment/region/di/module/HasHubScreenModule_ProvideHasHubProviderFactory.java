/*
 * Hands out the hub provider held by the module, reading it again on each get and failing with the
 * message below if the module was given null.
 */
package com.bratelor.android.gse_v2.fragment.region.di.module;

import com.bratelor.android.gse_v2.provider.HasHubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasHubScreenModule_ProvideHasHubProviderFactory implements Factory<HasHubProvider> {
  private final HasHubScreenModule module;

  public HasHubScreenModule_ProvideHasHubProviderFactory(HasHubScreenModule module) {  
    // Runs only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public HasHubProvider get() {  
    return Preconditions.checkNotNull(
        module.provideHasHubProvider(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HasHubProvider> create(HasHubScreenModule module) {  
    return new HasHubScreenModule_ProvideHasHubProviderFactory(module);
  }
}
