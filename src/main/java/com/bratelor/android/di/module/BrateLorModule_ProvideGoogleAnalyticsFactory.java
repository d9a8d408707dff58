/*
 * Supplies a Smartlytics.Analytics by taking a Tracker from the tracker provider and passing it to
 * BrateLorModule.provideGoogleAnalytics. Each get call asks the provider for a Tracker and calls
 * the module method again, so any reuse of instances depends on the provider passed in.
 */
package com.bratelor.android.di.module;

import com.google.android.gms.analytics.Tracker;
import com.bratelor.android.analytics.Smartlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BrateLorModule_ProvideGoogleAnalyticsFactory
    implements Factory<Smartlytics.Analytics> {
  private final BrateLorModule module;

  private final Provider<Tracker> trackerProvider;

  public BrateLorModule_ProvideGoogleAnalyticsFactory(
      BrateLorModule module, Provider<Tracker> trackerProvider) {
    assert module != null;
    this.module = module;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Smartlytics.Analytics get() {
    return provideGoogleAnalytics();
  }

  public Smartlytics.Analytics provideGoogleAnalytics() {
    // A null from the module method fails here with NullPointerException carrying this message, so
    // it never reaches the injection site.
    return Preconditions.checkNotNull(
        module.provideGoogleAnalytics(trackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Smartlytics.Analytics> create(
      BrateLorModule module, Provider<Tracker> trackerProvider) {
    return new BrateLorModule_ProvideGoogleAnalyticsFactory(module, trackerProvider);
  }
}
