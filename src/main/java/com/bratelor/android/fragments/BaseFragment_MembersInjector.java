/*
 * Fills BaseFragment's four @Inject fields from stored providers. The constructor and create()
 * only keep the providers. injectMembers() calls each provider's get() once and writes the result
 * into the matching field. The static inject methods each set one field from one provider.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  public BaseFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    // These null checks take effect only when JVM assertions are enabled.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // A null fragment fails with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.errorParser = errorParserProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    return new BaseFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider);
  }

  /**
   * Unlike injectMembers(), these static setters do not check the instance. The provider's get()
   * runs first, and a null fragment then raises a NullPointerException on the field write.
   */
  public static void injectErrorParser(BaseFragment instance, Provider<ErrorParser> errorParserProvider) {
    instance.errorParser = errorParserProvider.get();
  }

  public static void injectFeatureToggle(BaseFragment instance, Provider<FeatureToggle> featureToggleProvider) {
    instance.featureToggle = featureToggleProvider.get();
  }

  public static void injectRefWatcher(BaseFragment instance, Provider<RefWatcher> refWatcherProvider) {
    instance.refWatcher = refWatcherProvider.get();
  }

  public static void injectBus(BaseFragment instance, Provider<Bus> busProvider) {
    instance.bus = busProvider.get();
  }
}
