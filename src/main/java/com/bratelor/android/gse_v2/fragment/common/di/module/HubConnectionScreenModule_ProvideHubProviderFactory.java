/*
 * Dagger factory that returns the HubProvider held by a HubConnectionScreenModule on each get. It
 * throws a NullPointerException with a fixed message if the module holds null, because the provide
 * method is not marked Nullable.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvideHubProviderFactory implements Factory<HubProvider> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvideHubProviderFactory(HubConnectionScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HubProvider get() {  
    return Preconditions.checkNotNull(
        module.provideHubProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubProvider> create(HubConnectionScreenModule module) {  
    return new HubConnectionScreenModule_ProvideHubProviderFactory(module);
  }
}
