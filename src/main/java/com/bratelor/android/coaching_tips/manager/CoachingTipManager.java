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
	 * All four parameters are BooleanPreference, so only their order decides which preference is
	 * which. The injecting side must supply them in this order.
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


	public boolean needsOnboarding() {
		return !onboardingComplete.f();
	}


	/**
	 * Needs f() true on coachingEnabled and onboardingComplete and false on tipDismissed.
	 * tipSnoozed is left out here and is checked by canShowTip.
	 */
	public boolean shouldShowCoachingTip() {
		return coachingEnabled.f() && onboardingComplete.f() && !tipDismissed.f();
	}

	public boolean canShowTip() {
		return !tipSnoozed.f();
	}

	public void setOnboardingComplete(boolean onboardingComplete) {
		this.onboardingComplete.a(onboardingComplete);
	}

	public void setTipDismissed(boolean tipDismissed) {
		this.tipDismissed.a(tipDismissed);
	}

	public void setTipSnoozed(boolean tipSnoozed) {
		this.tipSnoozed.a(tipSnoozed);
	}

	public void setCoachingEnabled(boolean coachingEnabled) {
		this.coachingEnabled.a(coachingEnabled);
	}
}
