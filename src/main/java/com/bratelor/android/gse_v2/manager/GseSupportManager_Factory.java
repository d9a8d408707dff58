/*
 * Supplies GseSupportManager to Dagger. It stores providers for the activity, the intent manager,
 * the enabled preference and the debug logger, and calls the constructor with their values on each
 * get().
 */
package com.bratelor.android.gse_v2.manager;

import android.app.Activity;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;
import com.bratelor.android.util.IntentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GseSupportManager_Factory implements Factory<GseSupportManager> {
  /**
   * The Activity supplied here must be a BaseActivity, because GseSupportManager's constructor
   * throws IllegalArgumentException for any other activity, and that exception surfaces from
   * get().
   */
  private final Provider<Activity> activityProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<BooleanPreference> enabledPreferenceProvider;

  private final Provider<DebugLogger> loggerProvider;

  public GseSupportManager_Factory(
      Provider<Activity> activityProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BooleanPreference> enabledPreferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    // These null checks run only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert enabledPreferenceProvider != null;
    this.enabledPreferenceProvider = enabledPreferenceProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public GseSupportManager get() {
    // Each call constructs a new manager whose message field starts null until show or
    // showWithMessage sets it.
    return new GseSupportManager(
        activityProvider.get(),
        intentManagerProvider.get(),
        enabledPreferenceProvider.get(),
        loggerProvider.get());
  }

  /**
   * Only wraps the four providers. No provider is read until get() is called.
   */
  public static Factory<GseSupportManager> create(
      Provider<Activity> activityProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<BooleanPreference> enabledPreferenceProvider,
      Provider<DebugLogger> loggerProvider) {
    return new GseSupportManager_Factory(
        activityProvider, intentManagerProvider, enabledPreferenceProvider, loggerProvider);
  }
}
