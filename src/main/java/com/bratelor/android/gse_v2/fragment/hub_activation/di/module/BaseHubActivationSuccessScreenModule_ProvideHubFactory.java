/*
 * Dagger factory that supplies the Hub binding by handing each get call to the wrapped module's
 * getHub.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.hub.Hub;

public final class BaseHubActivationSuccessScreenModule_ProvideHubFactory<T extends BaseHubActivationSuccessScreenPresentation> implements Factory<Hub> {
  private final BaseHubActivationSuccessScreenModule<T> module;

  public BaseHubActivationSuccessScreenModule_ProvideHubFactory(BaseHubActivationSuccessScreenModule<T> module) {
    // Guards against a null module only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override public Hub get() {
    // Null-checks on every call, so a module built with a null hub fails each injection with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.getHub(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <T extends BaseHubActivationSuccessScreenPresentation> Factory<Hub> create(BaseHubActivationSuccessScreenModule<T> module) {
    return new BaseHubActivationSuccessScreenModule_ProvideHubFactory<T>(module);
  }
}
