/*
 * Dagger factory that supplies the HubConnectionScreenPresentation stored in a
 * HubConnectionScreenModule.
 */
package com.bratelor.android.gse_v2.fragment.common.di.module;

import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvidePresentationFactory implements Factory<HubConnectionScreenPresentation> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvidePresentationFactory(HubConnectionScreenModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public HubConnectionScreenPresentation get() {  
    // Null is rejected on every call, not at construction, so a module built with a null
    // presentation fails only when something first asks for it.
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubConnectionScreenPresentation> create(HubConnectionScreenModule module) {  
    return new HubConnectionScreenModule_ProvidePresentationFactory(module);
  }
}
