/*
 * Adapts HubConnectionScreenModule.providesHubProvider to Dagger's Factory interface. get asks the
 * module on every call and throws NullPointerException with a fixed message if the module returns
 * null. create and the constructor build the same object; the constructor asserts that the module
 * is non-null.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.provider.HubProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvidesHubProviderFactory implements Factory<HubProvider> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvidesHubProviderFactory(HubConnectionScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubProvider get() {
    return Preconditions.checkNotNull(module.providesHubProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubProvider> create(HubConnectionScreenModule module) {
    return new HubConnectionScreenModule_ProvidesHubProviderFactory(module);
  }
}
