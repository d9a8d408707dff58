/*
 * A Dagger factory for HubSelectionModulePresentation. Each get() call asks the wrapped module
 * again, so it returns whatever instance the module holds. A null result fails fast through
 * Preconditions.checkNotNull, because the binding is not marked @Nullable.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionModulePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubSelectionModuleModule_ProvidePresentationFactory implements Factory {
  private final HubSelectionModuleModule module;

  public HubSelectionModuleModule_ProvidePresentationFactory(HubSelectionModuleModule module) {
    // This check runs only when the JVM has assertions enabled; otherwise a null module fails on
    // the first get().
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return getPresentation();
  }

  public HubSelectionModulePresentation getPresentation() {
    return Preconditions.checkNotNull(module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubSelectionModulePresentation> create(HubSelectionModuleModule module) {
    return new HubSelectionModuleModule_ProvidePresentationFactory(module);
  }
}
