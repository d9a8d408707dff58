/*
 * Dagger factory that supplies the Location binding by handing each get call to the wrapped
 * module's getLocation. T is carried only to match the module's type parameter.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di.module;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.BaseHubActivationSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fenrero.models.location.Location;

public final class BaseHubActivationSuccessScreenModule_ProvideLocationFactory<T extends BaseHubActivationSuccessScreenPresentation> implements Factory<Location> {
  private final BaseHubActivationSuccessScreenModule<T> module;

  public BaseHubActivationSuccessScreenModule_ProvideLocationFactory(BaseHubActivationSuccessScreenModule<T> module) {
    assert module != null;
    this.module = module;
  }

  @Override public Location get() {
    // Throws NullPointerException with this message when the module holds a null location, since
    // the binding is not marked nullable.
    return Preconditions.checkNotNull(
        module.getLocation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static <T extends BaseHubActivationSuccessScreenPresentation> Factory<Location> create(BaseHubActivationSuccessScreenModule<T> module) {
    return new BaseHubActivationSuccessScreenModule_ProvideLocationFactory<T>(module);
  }
}
