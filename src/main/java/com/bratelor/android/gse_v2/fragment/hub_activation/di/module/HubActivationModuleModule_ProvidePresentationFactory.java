/*
 * Dagger factory that supplies HubActivationModulePresentation by reading getPresentation from the
 * wrapped module on each get, returning the same stored instance every time.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationModuleModule_ProvidePresentationFactory implements Factory<HubActivationModulePresentation> {
  private final HubActivationModuleModule module;

  public HubActivationModuleModule_ProvidePresentationFactory(HubActivationModuleModule module) {
    // Enforced only when Java assertions are enabled; otherwise a null module fails on the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override public HubActivationModulePresentation get() {
    // Non-null is required because the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.getPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationModulePresentation> create(HubActivationModuleModule module) {
    return new HubActivationModuleModule_ProvidePresentationFactory(module);
  }
}
