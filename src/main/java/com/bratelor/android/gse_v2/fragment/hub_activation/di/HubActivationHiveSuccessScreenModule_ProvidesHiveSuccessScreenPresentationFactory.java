/*
 * Dagger factory for the hive success screen's presentation. Each get() calls
 * providesHiveSuccessScreenPresentation on the module fixed at construction, so it yields the
 * fragment the module wraps. create builds one from a module.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.di;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationHiveSuccessScreenPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HubActivationHiveSuccessScreenModule_ProvidesHiveSuccessScreenPresentationFactory
    implements Factory<HubActivationHiveSuccessScreenPresentation> {
  private final HubActivationHiveSuccessScreenModule module;

  public HubActivationHiveSuccessScreenModule_ProvidesHiveSuccessScreenPresentationFactory(
      HubActivationHiveSuccessScreenModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HubActivationHiveSuccessScreenPresentation get() {
    // The provides method is not @Nullable, so a null presentation throws a NullPointerException
    // with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.providesHiveSuccessScreenPresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HubActivationHiveSuccessScreenPresentation> create(
      HubActivationHiveSuccessScreenModule module) {
    return new HubActivationHiveSuccessScreenModule_ProvidesHiveSuccessScreenPresentationFactory(
        module);
  }
}
