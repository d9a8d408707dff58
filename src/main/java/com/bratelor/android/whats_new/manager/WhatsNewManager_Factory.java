package com.bratelor.android.whats_new.manager;

import android.content.Context;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.util.IntentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() asks all five providers and builds a new WhatsNewManager.
 */
public final class WhatsNewManager_Factory implements Factory<WhatsNewManager> {
  private final Provider<Context> contextProvider;
  private final Provider<BooleanPreference> appUpdatedPreferenceProvider;
  private final Provider<StringPreference> lastWhatsNewSeenPreferenceProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public WhatsNewManager_Factory(Provider<Context> contextProvider,
      Provider<BooleanPreference> appUpdatedPreferenceProvider,
      Provider<StringPreference> lastWhatsNewSeenPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert appUpdatedPreferenceProvider != null;
    this.appUpdatedPreferenceProvider = appUpdatedPreferenceProvider;
    assert lastWhatsNewSeenPreferenceProvider != null;
    this.lastWhatsNewSeenPreferenceProvider = lastWhatsNewSeenPreferenceProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override public WhatsNewManager get() {
    return new WhatsNewManager(contextProvider.get(), appUpdatedPreferenceProvider.get(),
        lastWhatsNewSeenPreferenceProvider.get(), intentManagerProvider.get(), featureToggleProvider.get());
  }

  public static Factory<WhatsNewManager> create(Provider<Context> contextProvider,
      Provider<BooleanPreference> appUpdatedPreferenceProvider,
      Provider<StringPreference> lastWhatsNewSeenPreferenceProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
    return new WhatsNewManager_Factory(contextProvider, appUpdatedPreferenceProvider,
        lastWhatsNewSeenPreferenceProvider, intentManagerProvider, featureToggleProvider);
  }
}
