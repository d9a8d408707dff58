/*
 * Injects a HelpUsDebugFragment from fourteen providers: the constructor or create stores them,
 * and injectMembers reads each one once per call and assigns the result to the matching field.
 * Along with the error parser, leak watcher, bus, a debug preference, a navigation animation
 * service and an intent manager, it supplies four pairs of a BooleanPreference and a DebugLogger,
 * for discovery, execution logging, datastore and odem. Values come from get at injection time, so
 * an instance injected twice may receive different objects unless a provider returns a shared one.
 */
package com.bratelor.android.fragments;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.IntentManager;
import com.bratelor.android.util.NavigationAnimationService;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HelpUsDebugFragment_MembersInjector implements MembersInjector<HelpUsDebugFragment> {
  /**
   * The first three providers feed errorParser, refWatcher and eventBus, the same three inherited
   * fields that ChangePasswordFragment_MembersInjector fills.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  /**
   * Four providers share the BooleanPreference type and four share the DebugLogger type, so only
   * their parameter position tells them apart; passing two of them in swapped order still compiles
   * and injects the wrong preference or logger.
   */
  private final Provider<BooleanPreference> debugPreferenceProvider;

  private final Provider<NavigationAnimationService> navigationAnimationServiceProvider;

  private final Provider<IntentManager> intentManagerProvider;

  /**
   * Each preference provider is followed by the logger for the same area, and the constructor,
   * create and injectMembers all keep that pairing order.
   */
  private final Provider<BooleanPreference> discoveryDebugPreferenceProvider;

  private final Provider<DebugLogger> discoveryDebugLoggerProvider;

  private final Provider<BooleanPreference> executionLoggingPreferenceProvider;

  private final Provider<DebugLogger> executionLoggingLoggerProvider;

  private final Provider<BooleanPreference> datastoreDebugPreferenceProvider;

  private final Provider<DebugLogger> datastoreDebugLoggerProvider;

  private final Provider<BooleanPreference> odemDebugPreferenceProvider;

  private final Provider<DebugLogger> odemDebugLoggerProvider;

  /**
   * busProvider2 is stored as busProvider. Every argument is asserted non-null, but the asserts
   * only act when assertions are enabled; with them off, a null provider is kept and fails with
   * NullPointerException in injectMembers.
   */
  public HelpUsDebugFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider2, Provider<BooleanPreference> debugPreferenceProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<IntentManager> intentManagerProvider, Provider<BooleanPreference> discoveryDebugPreferenceProvider, Provider<DebugLogger> discoveryDebugLoggerProvider, Provider<BooleanPreference> executionLoggingPreferenceProvider, Provider<DebugLogger> executionLoggingLoggerProvider, Provider<BooleanPreference> datastoreDebugPreferenceProvider, Provider<DebugLogger> datastoreDebugLoggerProvider, Provider<BooleanPreference> odemDebugPreferenceProvider, Provider<DebugLogger> odemDebugLoggerProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider2 != null;
    this.busProvider = busProvider2;
    assert debugPreferenceProvider != null;
    this.debugPreferenceProvider = debugPreferenceProvider;
    assert navigationAnimationServiceProvider != null;
    this.navigationAnimationServiceProvider = navigationAnimationServiceProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert discoveryDebugPreferenceProvider != null;
    this.discoveryDebugPreferenceProvider = discoveryDebugPreferenceProvider;
    assert discoveryDebugLoggerProvider != null;
    this.discoveryDebugLoggerProvider = discoveryDebugLoggerProvider;
    assert executionLoggingPreferenceProvider != null;
    this.executionLoggingPreferenceProvider = executionLoggingPreferenceProvider;
    assert executionLoggingLoggerProvider != null;
    this.executionLoggingLoggerProvider = executionLoggingLoggerProvider;
    assert datastoreDebugPreferenceProvider != null;
    this.datastoreDebugPreferenceProvider = datastoreDebugPreferenceProvider;
    assert datastoreDebugLoggerProvider != null;
    this.datastoreDebugLoggerProvider = datastoreDebugLoggerProvider;
    assert odemDebugPreferenceProvider != null;
    this.odemDebugPreferenceProvider = odemDebugPreferenceProvider;
    assert odemDebugLoggerProvider != null;
    this.odemDebugLoggerProvider = odemDebugLoggerProvider;
  }

  /**
   * Static factory taking the same fourteen parameters in the same order as the constructor,
   * returning the injector typed as MembersInjector.
   */
  public static MembersInjector<HelpUsDebugFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider2, Provider<BooleanPreference> debugPreferenceProvider, Provider<NavigationAnimationService> navigationAnimationServiceProvider, Provider<IntentManager> intentManagerProvider, Provider<BooleanPreference> discoveryDebugPreferenceProvider, Provider<DebugLogger> discoveryDebugLoggerProvider, Provider<BooleanPreference> executionLoggingPreferenceProvider, Provider<DebugLogger> executionLoggingLoggerProvider, Provider<BooleanPreference> datastoreDebugPreferenceProvider, Provider<DebugLogger> datastoreDebugLoggerProvider, Provider<BooleanPreference> odemDebugPreferenceProvider, Provider<DebugLogger> odemDebugLoggerProvider) {
    return new HelpUsDebugFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider2, debugPreferenceProvider, navigationAnimationServiceProvider, intentManagerProvider, discoveryDebugPreferenceProvider, discoveryDebugLoggerProvider, executionLoggingPreferenceProvider, executionLoggingLoggerProvider, datastoreDebugPreferenceProvider, datastoreDebugLoggerProvider, odemDebugPreferenceProvider, odemDebugLoggerProvider);
  }

  @Override
  public void injectMembers(HelpUsDebugFragment instance) {
    // Rejects a null instance before any provider is read, so no values are requested for an
    // instance that does not exist.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run in constructor order; if a provider's get throws, the fields after it stay
    // unset while those before it keep their new values.
    instance.errorParser = errorParserProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.eventBus = busProvider.get();
    instance.debugPreference = debugPreferenceProvider.get();
    instance.navigationAnimationService = navigationAnimationServiceProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.discoveryDebugPreference = discoveryDebugPreferenceProvider.get();
    instance.discoveryDebugLogger = discoveryDebugLoggerProvider.get();
    instance.executionLoggingPreference = executionLoggingPreferenceProvider.get();
    instance.executionLoggingLogger = executionLoggingLoggerProvider.get();
    instance.datastoreDebugPreference = datastoreDebugPreferenceProvider.get();
    instance.datastoreDebugLogger = datastoreDebugLoggerProvider.get();
    instance.odemDebugPreference = odemDebugPreferenceProvider.get();
    instance.odemDebugLogger = odemDebugLoggerProvider.get();
  }
}
