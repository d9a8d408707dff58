/*
 * Dagger factory that returns the module's stored HasHubProvider on each get() and rejects null.
 */
package com.bratelor.android.gse_v2.fragment.region.di;

import com.bratelor.android.gse_v2.provider.HasHubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HasHubScreenModule_ProvidesHasHubProviderFactory implements Factory<HasHubProvider> {
  private final HasHubScreenModule module;

  public HasHubScreenModule_ProvidesHasHubProviderFactory(HasHubScreenModule module) {  
    // This check runs only under enabled assertions.
    assert module != null;
    this.module = module;
  }

  @Override
  public HasHubProvider get() {  
    // Because the module returns its constructor argument unchanged, a null passed to it fails
    // here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideHasHubProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HasHubProvider> create(HasHubScreenModule module) {  
    return new HasHubScreenModule_ProvidesHasHubProviderFactory(module);
  }
}
