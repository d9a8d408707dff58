/*
 * A Dagger factory for the SelectedHubTypeProvider binding, backed by the wrapped
 * HubSelectionModule. Each get() asks the module again. A null provider is rejected with a
 * NullPointerException instead of being injected.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection.di.module;

import com.bratelor.android.gse_v2.provider.SelectedHubTypeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubSelectionModule_ProvideSelectedHubTypeProviderFactory implements Factory {
  private final HubSelectionModule module;

  public HubSelectionModule_ProvideSelectedHubTypeProviderFactory(HubSelectionModule module) {
    // This check runs only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public Object get() {
    return getSelectedHubTypeProvider();
  }

  public SelectedHubTypeProvider getSelectedHubTypeProvider() {
    return Preconditions.checkNotNull(module.getSelectedHubTypeProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectedHubTypeProvider> create(HubSelectionModule module) {
    return new HubSelectionModule_ProvideSelectedHubTypeProviderFactory(module);
  }
}
