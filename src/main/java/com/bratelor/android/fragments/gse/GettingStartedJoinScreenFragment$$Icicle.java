/*
 * Saves and restores the join screen's kitStepsAdded flag in a Bundle under a key prefixed with
 * BASE_KEY, chaining to a parent helper that does nothing.
 */
package com.bratelor.android.fragments.gse;

import android.os.Bundle;

import icepick.StateHelper;

public class GettingStartedJoinScreenFragment$$Icicle implements StateHelper<Bundle> {
    private static final String BASE_KEY = "com.bratelor.android.fragments.gse.GettingStartedJoinScreenFragment$$Icicle.";

    private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

    @Override
    public Bundle restoreInstanceState(Object target, Bundle savedInstanceState) {
        GettingStartedJoinScreenFragment targetView = (GettingStartedJoinScreenFragment) target;
        // With no saved bundle nothing is restored and null is returned.
        if (savedInstanceState == null) {
            return null;
        }
        targetView.kitStepsAdded = savedInstanceState.getBoolean(BASE_KEY + "kitStepsAdded");
        return parent.restoreInstanceState(targetView, savedInstanceState);
    }

    @Override
    public Bundle saveInstanceState(Object target, Bundle savedInstanceState) {
        GettingStartedJoinScreenFragment targetView = (GettingStartedJoinScreenFragment) target;
        parent.saveInstanceState(targetView, savedInstanceState);

        // The stored flag travels with the fragment's saved state, so the join screen still knows
        // after recreation whether the pairing-complete step was added.
        savedInstanceState.putBoolean(BASE_KEY + "kitStepsAdded", targetView.kitStepsAdded);

        return savedInstanceState;
    }
}
