/*
 * Wraps a MixpanelAPI into a Smartlytics.Analytics. Each get() resolves a MixpanelAPI from its
 * provider, passes it to module.provideMixpanelAnalytics and returns the non-null result.
 */
package com.bratelor.android.di.module;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.bratelor.android.analytics.Smartlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideMixpanelAnalyticsFactory implements Factory<Smartlytics.Analytics> {
  private final BrateLorModule module;

  /**
   * Held as a provider rather than an instance, so the MixpanelAPI is resolved at each get() and
   * not at construction.
   */
  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  public BrateLorModule_ProvideMixpanelAnalyticsFactory(
      BrateLorModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
    assert module != null;
    this.module = module;
    assert mixpanelAPIProvider != null;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
  }

  @Override
  public Smartlytics.Analytics get() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(
        module.provideMixpanelAnalytics(mixpanelAPIProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Smartlytics.Analytics> create(
      BrateLorModule module, Provider<MixpanelAPI> mixpanelAPIProvider) {
    return new BrateLorModule_ProvideMixpanelAnalyticsFactory(module, mixpanelAPIProvider);
  }

}
