/*
 * Fills an AboutPageFragment's injected fields from four providers. The constructor, or create,
 * stores the error parser, feature toggle, RefWatcher and bus providers. injectMembers first
 * passes all four to the base fragment injector for the base class fields, then sets the
 * fragment's own bus field from the same bus provider. Each get call happens at injection time, so
 * the fragment receives whatever the provider returns at that moment.
 */
package com.bratelor.android.fragments.support;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AboutPageFragment_MembersInjector implements MembersInjector<AboutPageFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  public AboutPageFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    // These asserts only run when the JVM has assertions enabled. With them off, a null provider
    // is stored without complaint and fails later inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<AboutPageFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider) {
    return new AboutPageFragment_MembersInjector(
        errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider);
  }

  @Override
  public void injectMembers(AboutPageFragment instance) {
    // Rejects a null fragment up front, with a message that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(
        instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(
        instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(
        instance, busProvider);
    // busProvider has already been passed to the base injector above; it is read again here for
    // this class's own bus field, so the fragment's two bus fields each get the value of a
    // separate get call.
    instance.bus = busProvider.get();
  }
}
