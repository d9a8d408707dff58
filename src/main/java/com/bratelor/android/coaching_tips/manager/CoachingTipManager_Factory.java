/*
 * Dagger Factory for CoachingTipManager that holds one Provider per BooleanPreference flag. The
 * constructor only stores the providers. Each get resolves all four and builds a new manager, so
 * keeping a single shared instance is left to whoever wraps this factory. The providers share one
 * type, so their order must stay coachingEnabled, tipDismissed, onboardingComplete, tipSnoozed in
 * the constructor, create and get.
 */
package com.bratelor.android.coaching_tips.manager;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoachingTipManager_Factory implements Factory<CoachingTipManager> {
  private final Provider<BooleanPreference> coachingEnabledProvider;
  private final Provider<BooleanPreference> tipDismissedProvider;
  private final Provider<BooleanPreference> onboardingCompleteProvider;
  private final Provider<BooleanPreference> tipSnoozedProvider;

  public CoachingTipManager_Factory(Provider<BooleanPreference> coachingEnabledProvider,
      Provider<BooleanPreference> tipDismissedProvider,
      Provider<BooleanPreference> onboardingCompleteProvider,
      Provider<BooleanPreference> tipSnoozedProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider surfaces
    // as a NullPointerException in get.
    assert coachingEnabledProvider != null;
    this.coachingEnabledProvider = coachingEnabledProvider;
    assert tipDismissedProvider != null;
    this.tipDismissedProvider = tipDismissedProvider;
    assert onboardingCompleteProvider != null;
    this.onboardingCompleteProvider = onboardingCompleteProvider;
    assert tipSnoozedProvider != null;
    this.tipSnoozedProvider = tipSnoozedProvider;
  }

  /**
   * Passes the resolved preferences positionally; swapping any two would compile but give the
   * manager the wrong flags.
   */
  @Override public CoachingTipManager get() {
    return new CoachingTipManager(
        coachingEnabledProvider.get(), tipDismissedProvider.get(), onboardingCompleteProvider.get(), tipSnoozedProvider.get());
  }

  public static Factory<CoachingTipManager> create(
      Provider<BooleanPreference> coachingEnabledProvider,
      Provider<BooleanPreference> tipDismissedProvider,
      Provider<BooleanPreference> onboardingCompleteProvider,
      Provider<BooleanPreference> tipSnoozedProvider) {
    return new CoachingTipManager_Factory(
        coachingEnabledProvider, tipDismissedProvider, onboardingCompleteProvider, tipSnoozedProvider);
  }
}
