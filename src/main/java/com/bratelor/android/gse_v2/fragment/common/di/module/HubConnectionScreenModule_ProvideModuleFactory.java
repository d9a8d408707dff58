/*
 * Dagger factory for the gse_v2 Module held by a HubConnectionScreenModule. Every get returns that
 * same stored instance, and a null stored value makes get throw instead of returning null.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.module.Module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvideModuleFactory implements Factory<Module> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvideModuleFactory(HubConnectionScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Module get() {  
    return Preconditions.checkNotNull(
        module.provideModule(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Module> create(HubConnectionScreenModule module) {  
    return new HubConnectionScreenModule_ProvideModuleFactory(module);
  }
}
