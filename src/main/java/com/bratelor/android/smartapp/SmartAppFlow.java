/*
 * Wraps one InstalledSmartApp as a BaseFlow and derives the flow's identifier, title and
 * completion state from it. Callers can also set navigation hints after construction: a
 * pop-to-ancestor id, a parent-id override and a flag for an installed plus parent. The parent-id
 * getter prefers the locally set value and otherwise falls back to the app's own. Installation
 * counts as complete when the app's state is COMPLETE, or when it is a top-level app labelled
 * "Home & Family" that has at least one solution.
 */
package com.bratelor.android.smartapp;

import android.content.Context;

import com.google.common.base.Optional;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.SmartAppVersion;
import fenrero.models.user.User;

public class SmartAppFlow extends BaseFlow {

	private final InstalledSmartApp smartApp;
	/**
	 * Starts absent. The setter maps a null id back to absent, so callers never receive a null
	 * Optional.
	 */
	private Optional<String> popToAncestorOverride = Optional.absent();
    private boolean hasInstalledPlusParent;

	public SmartAppFlow(
			final InstalledSmartApp smartApp
	) {
		this.smartApp = smartApp;
	}


	public InstalledSmartApp getSmartApp() {
		return smartApp;
	}

	public Optional<String> getPopToAncestorOverride() {
		return popToAncestorOverride;
	}

    public boolean hasInstalledPlusParent() {
        return hasInstalledPlusParent;
    }

    public void setHasInstalledPlusParent(boolean hasInstalledPlusParent) {
        this.hasInstalledPlusParent = hasInstalledPlusParent;
    }

	@Override
	public boolean isCompleteInstallation(final Context context) {
        // For example, an app with state not COMPLETE, no parent and label "Home & Family" returns
        // true with solutionCount 2, and false with solutionCount 0.
        return smartApp.getState() == InstalledSmartApp.InstallationState.COMPLETE
                || (isHomeAndFamilyModule(context) && smartApp.getSolutionCount() > 0);
	}

	@Override
	public void logAnalyitcsScreenView(Page page, User user) {
		// A logged-out user gets the "; logged out" suffix on the screen name; a logged-in user
		// gets the bare name.
		Smartlytics.trackScreen(getActivity(), "SmartApp Configuration: stuff" + (user.isLoggedIn() ? "" : "; logged out"));
	}

	/**
	 * Overrides the parent id reported by the app. Null means the getter falls back to the app's
	 * value.
	 */
	private String installedSmartAppParentId;

	public Optional<String> getInstalledSmartAppParentId() {
		// Setting null through the setter restores the fallback to the app's own parent id.
		if (installedSmartAppParentId != null) {
			return Optional.of(installedSmartAppParentId);
		}
		return smartApp.getInstalledSmartAppParentId();
	}

	public void setInstalledSmartAppParentId(final String installedSmartAppParentId) {
		this.installedSmartAppParentId = installedSmartAppParentId;
	}

	@Override
	public String getFlowIdentifier() {
		final SmartAppVersion smartAppVersion = smartApp.getSmartAppVersion();
		// Without a version, the id falls back to the string form of this object's hashCode, so
		// such flows are told apart by that value.
		return null != smartAppVersion ? smartAppVersion.getId() : String.valueOf(hashCode());
	}

	@Override
	public String getTitle() {
		final Optional<String> label = smartApp.getLabel();
		// The label is preferred. Without one, the version name is used; with neither, no title.
		if (label.isPresent()) {
			return label.get();
		}
		final SmartAppVersion smartAppVersion = smartApp.getSmartAppVersion();
		return null != smartAppVersion ? smartAppVersion.getName() : null;
	}

	public void setPopToAncestorOverride(final String id) {
		popToAncestorOverride = Optional.fromNullable(id);
	}
	
	private boolean isHomeAndFamilyModule(final Context context) {
		// This checks the app's own parent id and ignores the local override. orNull makes a
		// missing label fail the exact, case-sensitive label match.
		return !smartApp.getInstalledSmartAppParentId().isPresent() &&
				"Home & Family".equals(smartApp.getLabel().orNull());
	}

}
