/*
 * Answers whether onboarding and coaching tips should appear, using four injected
 * BooleanPreference flags. Each query reads the preferences afresh through get. Each setter only
 * forwards to set on its preference, so the class keeps no state of its own. Showing a tip is
 * split into two checks, shouldShowCoachingTip and canShowTip, which callers combine.
 */
package com.bratelor.android.coaching_tips.manager;

import com.inkapplications.preferences.BooleanPreference;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class CoachingTipManager {

	private final BooleanPreference coachingEnabled;
	private final BooleanPreference tipDismissed;
	private final BooleanPreference onboardingComplete;
	private final BooleanPreference tipSnoozed;

	/**
	 * All four parameters share the type BooleanPreference and are told apart only by position, so
	 * swapped arguments still compile but cross the settings.
	 */
	@Inject
	public CoachingTipManager(
		BooleanPreference coachingEnabled,
		BooleanPreference tipDismissed,
		BooleanPreference onboardingComplete,
		BooleanPreference tipSnoozed
	) {
		this.coachingEnabled = coachingEnabled;
		this.tipDismissed = tipDismissed;
		this.onboardingComplete = onboardingComplete;
		this.tipSnoozed = tipSnoozed;
	}


	/**
	 * Stays true until onboardingComplete is set, and while it does, shouldShowCoachingTip returns
	 * false.
	 */
	public boolean needsOnboarding() {
		return !onboardingComplete.get();
	}


	/**
	 * Needs get() true on coachingEnabled and onboardingComplete and false on tipDismissed.
	 * tipSnoozed is left out here and is checked by canShowTip.
	 */
	public boolean shouldShowCoachingTip() {
		return coachingEnabled.get() && onboardingComplete.get() && !tipDismissed.get();
	}

	public boolean canShowTip() {
		return !tipSnoozed.get();
	}

	public void setOnboardingComplete(boolean onboardingComplete) {
		this.onboardingComplete.set(onboardingComplete);
	}

	public void setTipDismissed(boolean tipDismissed) {
		this.tipDismissed.set(tipDismissed);
	}

	public void setTipSnoozed(boolean tipSnoozed) {
		this.tipSnoozed.set(tipSnoozed);
	}

	public void setCoachingEnabled(boolean coachingEnabled) {
		this.coachingEnabled.set(coachingEnabled);
	}
}
