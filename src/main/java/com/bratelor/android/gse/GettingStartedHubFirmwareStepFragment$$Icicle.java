/*
 * Saves and restores the fragment's state and hubToUpdate in a Bundle, each under BASE_KEY plus
 * the field name, so a recreated fragment resumes where it was instead of checking firmware again.
 */
package com.bratelor.android.gse;

import android.os.Bundle;

import icepick.StateHelper;

import fenrero.models.hub.Hub;

public class GettingStartedHubFirmwareStepFragment$$Icicle implements StateHelper<Bundle> {
    private static final String BASE_KEY = "com.bratelor.android.gse.GettingStartedHubFirmwareStepFragment$$Icicle.";
    private final StateHelper<Bundle> parent;

    public GettingStartedHubFirmwareStepFragment$$Icicle() {
        // The parent helper is NO_OP, so no other class adds keys to the same bundle.
        this.parent = (StateHelper<Bundle>) StateHelper.NO_OP;
    }

    @Override public Bundle restoreInstanceState(Object target, Bundle bundle) {
        // A null bundle means nothing was saved; the fields keep their defaults, so state stays
        // NO_STATE and onResume starts a fresh check.
        if (bundle == null) {
            return null;
        }

        GettingStartedHubFirmwareStepFragment view = ((GettingStartedHubFirmwareStepFragment) target);
        view.state = (FirmwareUpdateState) bundle.getSerializable(BASE_KEY + "state");
        view.hubToUpdate = (Hub) bundle.getSerializable(BASE_KEY + "hubToUpdate");
        return parent.restoreInstanceState(target, bundle);
    }

    @Override public Bundle saveInstanceState(Object target, Bundle bundle) {
        GettingStartedHubFirmwareStepFragment view = ((GettingStartedHubFirmwareStepFragment) target);
        parent.saveInstanceState(target, bundle);
        bundle.putSerializable(BASE_KEY + "state", view.state);
        bundle.putSerializable(BASE_KEY + "hubToUpdate", view.hubToUpdate);
        return bundle;
    }
}
