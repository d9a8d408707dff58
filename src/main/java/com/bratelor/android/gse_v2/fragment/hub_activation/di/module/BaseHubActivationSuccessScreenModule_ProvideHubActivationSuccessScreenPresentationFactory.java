/*
 * Dagger factory that yields the module's presentation typed as T, calling getPresentation on the
 * wrapped module each time get runs.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory<T extends BaseHubActivationSuccessScreenPresentation> implements Factory<T> {
  private final BaseHubActivationSuccessScreenModule<T> module;

  public BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory(BaseHubActivationSuccessScreenModule<T> module) {
    assert module != null;
    this.module = module;
  }

  @Override public T get() {
    // A null presentation passed to the module constructor shows up here as a NullPointerException
    // with this message, not when the module is built.
    return Preconditions.checkNotNull(
        module.getPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator that keeps T, so the caller gets a Factory<T> for the concrete presentation
   * subclass.
   */
  public static <T extends BaseHubActivationSuccessScreenPresentation> Factory<T> create(BaseHubActivationSuccessScreenModule<T> module) {
    return new BaseHubActivationSuccessScreenModule_ProvideHubActivationSuccessScreenPresentationFactory<T>(module);
  }
}
