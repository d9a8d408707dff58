/*
 * Saves and restores the invitee step's addingPresence flag in an Android Bundle under a key
 * prefixed with BASE_KEY, chaining to a parent helper that does nothing.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedInviteeStartStep$$Icicle implements StateHelper<Bundle> {
    private static final String BASE_KEY = "com.bratelor.android.fragments.gse.GettingStartedInviteeStartStep$$Icicle.";

    private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

    @Override
    public Bundle restoreInstanceState(Object target, Bundle savedInstanceState) {
        GettingStartedInviteeStartStep targetView = (GettingStartedInviteeStartStep) target;
        // A null bundle means there is no saved state, so the flag keeps its current value and
        // null is returned.
        if (savedInstanceState == null) {
            return null;
        }
        // Bundle.getBoolean yields false when the key is absent.
        targetView.addingPresence = savedInstanceState.getBoolean(BASE_KEY + "addingPresence");
        return parent.restoreInstanceState(targetView, savedInstanceState);
    }

    @Override
    public Bundle saveInstanceState(Object target, Bundle savedInstanceState) {
        GettingStartedInviteeStartStep targetView = (GettingStartedInviteeStartStep) target;
        parent.saveInstanceState(targetView, savedInstanceState);

        savedInstanceState.putBoolean(BASE_KEY + "addingPresence", targetView.addingPresence);

        return savedInstanceState;
    }
}
