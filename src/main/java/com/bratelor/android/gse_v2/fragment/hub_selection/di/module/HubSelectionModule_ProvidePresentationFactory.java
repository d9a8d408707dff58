/*
 * A Dagger factory for HubSelectionPresentation. get() returns the typed getter's result. That
 * getter rejects a null from the module with a NullPointerException, because non-@Nullable
 * bindings may not supply null.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.fragment.hub_selection.presentation.HubSelectionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubSelectionModule_ProvidePresentationFactory implements Factory {
  private final HubSelectionModule module;

  public HubSelectionModule_ProvidePresentationFactory(HubSelectionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return getPresentation();
  }

  public HubSelectionPresentation getPresentation() {
    return Preconditions.checkNotNull(module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create gives the same result as the constructor, typed as Factory.
   */
  public static Factory<HubSelectionPresentation> create(HubSelectionModule module) {
    return new HubSelectionModule_ProvidePresentationFactory(module);
  }
}
