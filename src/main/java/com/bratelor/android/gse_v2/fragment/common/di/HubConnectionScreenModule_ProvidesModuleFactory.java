/*
 * Adapts HubConnectionScreenModule.providesModule to a Dagger Factory. Each get call asks the
 * module again and throws NullPointerException if it returns null, since that method is not marked
 * @Nullable. create just calls the constructor, which asserts a non-null module.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvidesModuleFactory implements Factory<com.bratelor.android.gse_v2.module.Module> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvidesModuleFactory(HubConnectionScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public com.bratelor.android.gse_v2.module.Module get() {
    return Preconditions.checkNotNull(module.providesModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.bratelor.android.gse_v2.module.Module> create(HubConnectionScreenModule module) {
    return new HubConnectionScreenModule_ProvidesModuleFactory(module);
  }
}
