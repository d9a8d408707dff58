/*
 * Wraps HubConnectionScreenModule.providesPresentation as a Dagger Factory. get returns whatever
 * presentation the module was built with and throws NullPointerException when that is null, so the
 * module must have been given a non-null presentation. create and the constructor are
 * interchangeable, and the constructor asserts a non-null module.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.presentation.HubConnectionScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubConnectionScreenModule_ProvidesPresentationFactory implements Factory<HubConnectionScreenPresentation> {
  private final HubConnectionScreenModule module;

  public HubConnectionScreenModule_ProvidesPresentationFactory(HubConnectionScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubConnectionScreenPresentation get() {
    return Preconditions.checkNotNull(module.providesPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubConnectionScreenPresentation> create(HubConnectionScreenModule module) {
    return new HubConnectionScreenModule_ProvidesPresentationFactory(module);
  }
}
