/*
 * Describes one SmartApp configuration flow built around an InstalledSmartApp. It answers the
 * BaseFlow questions of title, identity, completion and analytics from that app. Callers can
 * override the parent id and the ancestor to pop back to, and each override falls back to the
 * app's own value, or to absent, while unset.
 */
package com.bratelor.android.automations.smartapp;

import android.app.Activity;
import android.content.Context;

import com.google.common.base.Optional;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.SmartAppVersion;
import fenrero.models.user.User;

public class SmartAppFlow extends BaseFlow {
    /**
     * Starts absent, so callers see no override until setPopToAncestorOverride receives a non-null
     * value.
     */
    private Optional<String> popToAncestorOverride = Optional.absent();
    private final InstalledSmartApp smartApp;
    private boolean hasInstalledPlusParent;
    /**
     * Null means there is no override, and getInstalledSmartAppParentId then asks the app instead.
     */
    private String installedSmartAppParentId;

    public SmartAppFlow(InstalledSmartApp smartApp) {
        this.smartApp = smartApp;
    }

    public InstalledSmartApp getSmartApp() {
        return this.smartApp;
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
    public boolean isCompleteInstallation(Context context) {
        // Complete when the state is COMPLETE, or for a top-level app labelled Home & Family that
        // has at least one solution. For example, a state other than COMPLETE, no parent id, that
        // label and solutionCount 2 gives true, while solutionCount 0 gives false.
        return smartApp.getState() == InstalledSmartApp.InstallationState.COMPLETE
                || (isHomeAndFamily(context) && smartApp.getSolutionCount() > 0);
    }

    @Override
    public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
        Smartlytics.trackScreen(activity, "SmartApp Configuration: stuff" + (user.isLoggedIn() ? "" : "; logged out"));
    }

    public Optional<String> getInstalledSmartAppParentId() {
        return this.installedSmartAppParentId != null
                ? Optional.of(installedSmartAppParentId)
                : this.smartApp.getInstalledSmartAppParentId();
    }

    public void setInstalledSmartAppParentId(String installedSmartAppParentId) {
        this.installedSmartAppParentId = installedSmartAppParentId;
    }

    @Override
    public String getFlowIdentifier() {
        SmartAppVersion smartAppVersion = smartApp.getSmartAppVersion();
        // Without a version, the fallback is this object's hash code as a string, which ties the
        // identifier to this particular flow object.
        return smartAppVersion != null ? smartAppVersion.getId() : String.valueOf(hashCode());
    }

    @Override
    public String getTitle() {
        // Uses the label first, then the version name; returns null when the app has neither a
        // label nor a version.
        Optional<String> optionalLabel = smartApp.getLabel();
        if (optionalLabel.isPresent()) {
            return optionalLabel.get();
        }
        SmartAppVersion smartAppVersion = smartApp.getSmartAppVersion();
        return smartAppVersion != null ? smartAppVersion.getName() : null;
    }

    /**
     * Sets the ancestor to pop back to; null clears the override.
     */
    public void setPopToAncestorOverride(String popToAncestorOverride) {
        this.popToAncestorOverride = Optional.fromNullable(popToAncestorOverride);
    }

    private boolean isHomeAndFamily(Context context) {
        boolean isHomeAndFamily = false;

        // Only apps without a parent id can qualify, and the label must equal Home & Family
        // exactly, including case.
        if (!this.smartApp.getInstalledSmartAppParentId().isPresent()) {
            String name = this.smartApp.getLabel().orNull();
            isHomeAndFamily = name != null && name.equals("Home & Family");
        }

        return isHomeAndFamily;
    }
}
