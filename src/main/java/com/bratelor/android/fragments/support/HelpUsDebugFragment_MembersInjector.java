/*
 * Fills a HelpUsDebugFragment's injected fields from fourteen providers. Construction, directly or
 * through create, asserts each provider is non-null and stores it. injectMembers rejects a null
 * fragment, passes the first four providers to the base fragment injector, and then assigns the
 * fragment's own eleven fields by calling get on the matching provider, with the bus provider used
 * a second time for the fragment's own bus field.
 */
package com.bratelor.android.fragments.support;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HelpUsDebugFragment_MembersInjector implements MembersInjector<HelpUsDebugFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  /**
   * Five BooleanPreference providers and four DebugLogger providers share their types, so only
   * argument position tells them apart. Swapping two of them at a call site still compiles but
   * connects the wrong preference or logger to a section.
   */
  private final Provider<BooleanPreference> extraEventsPreferenceProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<BooleanPreference> geofencePreferenceProvider;

  private final Provider<DebugLogger> geofenceLoggerProvider;

  private final Provider<BooleanPreference> gsePreferenceProvider;

  private final Provider<DebugLogger> gseLoggerProvider;

  private final Provider<BooleanPreference> videoPreferenceProvider;

  private final Provider<DebugLogger> videoLoggerProvider;

  private final Provider<BooleanPreference> oauthPreferenceProvider;

  private final Provider<DebugLogger> oauthLoggerProvider;

  /**
   * Callers must follow this parameter order, which lists gse before video even though the
   * fragment declares the video fields first.
   */
  public HelpUsDebugFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> extraEventsPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BooleanPreference> geofencePreferenceProvider,
      Provider<DebugLogger> geofenceLoggerProvider,
      Provider<BooleanPreference> gsePreferenceProvider,
      Provider<DebugLogger> gseLoggerProvider,
      Provider<BooleanPreference> videoPreferenceProvider,
      Provider<DebugLogger> videoLoggerProvider,
      Provider<BooleanPreference> oauthPreferenceProvider,
      Provider<DebugLogger> oauthLoggerProvider) {
    // As with any Java assert, these checks run only when assertions are enabled; otherwise a null
    // provider is kept and fails at the first get.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert extraEventsPreferenceProvider != null;
    this.extraEventsPreferenceProvider = extraEventsPreferenceProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert geofencePreferenceProvider != null;
    this.geofencePreferenceProvider = geofencePreferenceProvider;
    assert geofenceLoggerProvider != null;
    this.geofenceLoggerProvider = geofenceLoggerProvider;
    assert gsePreferenceProvider != null;
    this.gsePreferenceProvider = gsePreferenceProvider;
    assert gseLoggerProvider != null;
    this.gseLoggerProvider = gseLoggerProvider;
    assert videoPreferenceProvider != null;
    this.videoPreferenceProvider = videoPreferenceProvider;
    assert videoLoggerProvider != null;
    this.videoLoggerProvider = videoLoggerProvider;
    assert oauthPreferenceProvider != null;
    this.oauthPreferenceProvider = oauthPreferenceProvider;
    assert oauthLoggerProvider != null;
    this.oauthLoggerProvider = oauthLoggerProvider;
  }

  /**
   * Static factory with exactly the constructor's parameter order, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<HelpUsDebugFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<BooleanPreference> extraEventsPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BooleanPreference> geofencePreferenceProvider,
      Provider<DebugLogger> geofenceLoggerProvider,
      Provider<BooleanPreference> gsePreferenceProvider,
      Provider<DebugLogger> gseLoggerProvider,
      Provider<BooleanPreference> videoPreferenceProvider,
      Provider<DebugLogger> videoLoggerProvider,
      Provider<BooleanPreference> oauthPreferenceProvider,
      Provider<DebugLogger> oauthLoggerProvider) {
    return new HelpUsDebugFragment_MembersInjector(
        errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider,
        extraEventsPreferenceProvider, intentManagerProvider, geofencePreferenceProvider,
        geofenceLoggerProvider, gsePreferenceProvider, gseLoggerProvider,
        videoPreferenceProvider, videoLoggerProvider, oauthPreferenceProvider,
        oauthLoggerProvider);
  }

  @Override
  public void injectMembers(HelpUsDebugFragment instance) {
    // Fails fast on a null fragment, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before this class's own fields.
    BaseFragment_MembersInjector.injectErrorParser(
        instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(
        instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(
        instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(
        instance, busProvider);
    // get is called once per field on every injection, so a provider that builds a new object per
    // call gives each fragment instance its own preference or logger.
    instance.extraEventsPreference = extraEventsPreferenceProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // Read a second time after the base injector has received busProvider, this time for the
    // fragment's own bus field used by onCreateOptionsMenu.
    instance.bus = busProvider.get();
    instance.geofencePreference = geofencePreferenceProvider.get();
    instance.geofenceLogger = geofenceLoggerProvider.get();
    instance.gsePreference = gsePreferenceProvider.get();
    instance.gseLogger = gseLoggerProvider.get();
    instance.videoPreference = videoPreferenceProvider.get();
    instance.videoLogger = videoLoggerProvider.get();
    instance.oauthPreference = oauthPreferenceProvider.get();
    instance.oauthLogger = oauthLoggerProvider.get();
  }
}
