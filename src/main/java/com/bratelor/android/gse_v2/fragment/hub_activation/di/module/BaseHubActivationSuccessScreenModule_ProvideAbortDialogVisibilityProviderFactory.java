/*
 * Dagger factory that serves the AbortDialogVisibilityProvider binding by calling getProvider on
 * the module it wraps each time get runs. It returns the same object on every call because the
 * module keeps it in a final field.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory<T extends BaseHubActivationSuccessScreenPresentation> implements Factory<AbortDialogVisibilityProvider> {
  private final BaseHubActivationSuccessScreenModule<T> module;

  public BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory(BaseHubActivationSuccessScreenModule<T> module) {
    // Checked only when Java assertions are enabled; otherwise a null module fails later, inside
    // get.
    assert module != null;
    this.module = module;
  }

  @Override public AbortDialogVisibilityProvider get() {
    // Throws NullPointerException with this message if the module was built with a null provider,
    // since the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.getProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <T extends BaseHubActivationSuccessScreenPresentation> Factory<AbortDialogVisibilityProvider> create(BaseHubActivationSuccessScreenModule<T> module) {
    return new BaseHubActivationSuccessScreenModule_ProvideAbortDialogVisibilityProviderFactory<T>(module);
  }
}
