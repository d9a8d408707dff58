/*
 * Dagger factory that builds a new MobilePresenceAnalyticsManager on every get from three
 * providers. create is a static shortcut for the constructor.
 */
package com.bratelor.android.mobile_presence.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MobilePresenceAnalyticsManager_Factory implements Factory<MobilePresenceAnalyticsManager> {
  /**
   * Two providers share a type, so the argument order must stay useDraraDex, then promptEnabled,
   * as in the constructor.
   */
  private final Provider<BooleanPreference> useDraraDexProvider;
  private final Provider<BooleanPreference> promptEnabledProvider;
  private final Provider<LongPreference> lastPromptTimeProvider;

  public MobilePresenceAnalyticsManager_Factory(
      Provider<BooleanPreference> useDraraDexProvider,
      Provider<BooleanPreference> promptEnabledProvider,
      Provider<LongPreference> lastPromptTimeProvider) {  
    // Active only with assertions enabled; otherwise a null provider fails at get.
    assert useDraraDexProvider != null;
    this.useDraraDexProvider = useDraraDexProvider;  
    assert promptEnabledProvider != null;
    this.promptEnabledProvider = promptEnabledProvider;  
    assert lastPromptTimeProvider != null;
    this.lastPromptTimeProvider = lastPromptTimeProvider;
  }

  @Override
  public MobilePresenceAnalyticsManager get() {      
    // Passes the values in constructor order: useDraraDex, then promptEnabled, then
    // lastPromptTime.
    return new MobilePresenceAnalyticsManager(
        useDraraDexProvider.get(), promptEnabledProvider.get(), lastPromptTimeProvider.get());
  }

  public static Factory<MobilePresenceAnalyticsManager> create(
      Provider<BooleanPreference> useDraraDexProvider,
      Provider<BooleanPreference> promptEnabledProvider,
      Provider<LongPreference> lastPromptTimeProvider) {
    return new MobilePresenceAnalyticsManager_Factory(
        useDraraDexProvider, promptEnabledProvider, lastPromptTimeProvider);
  }
}
