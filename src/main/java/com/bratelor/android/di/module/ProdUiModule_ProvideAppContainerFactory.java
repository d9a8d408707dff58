/*
 * Resolves AppContainer by fetching a DefaultAppContainer from its provider and passing it through
 * ProdUiModule.appContainer, which returns the same object typed as the interface. The factory
 * keeps only the module and that provider and repeats the lookup on every get().
 */
package com.bratelor.android.di.module;

import com.bratelor.android.common.ui.AppContainer;
import com.bratelor.android.common.ui.DefaultAppContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProdUiModule_ProvideAppContainerFactory implements Factory<AppContainer> {
  private final ProdUiModule module;

  private final Provider<DefaultAppContainer> containerProvider;

  public ProdUiModule_ProvideAppContainerFactory(
      ProdUiModule module,
      Provider<DefaultAppContainer> containerProvider) {
    assert module != null;
    this.module = module;
    assert containerProvider != null;
    this.containerProvider = containerProvider;
  }

  /**
   * A null DefaultAppContainer from the provider passes through the module unchanged and fails
   * here with the quoted message.
   */
  @Override
  public AppContainer get() {    return Preconditions.checkNotNull(
        module.appContainer(containerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppContainer> create(
      ProdUiModule module,
      Provider<DefaultAppContainer> containerProvider) {
    return new ProdUiModule_ProvideAppContainerFactory(module, containerProvider);
  }
}
