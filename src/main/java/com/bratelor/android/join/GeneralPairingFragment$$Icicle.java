/*
 * Saves the fragment's newDevices list and hub into a Bundle as Serializable values and reads them
 * back under the same two keys, so a recreated GeneralPairingFragment keeps the devices found so
 * far and its hub. Each method also passes the bundle to the parent helper, which here is the
 * no-op helper.
 */
package com.bratelor.android.join;

import android.os.Bundle;

import icepick.StateHelper;

import java.util.ArrayList;

import fenrero.models.hub.Hub;

public class GeneralPairingFragment$$Icicle implements StateHelper<Bundle> {
    private static final String BASE_KEY = "com.bratelor.android.join.GeneralPairingFragment$$Icicle.";
    private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

    @Override
    public Bundle restoreInstanceState(Object target, Bundle bundle) {
        GeneralPairingFragment generalPairingFragment = (GeneralPairingFragment) target;
        // A null bundle means there is no saved state, so the fields keep their values and null is
        // returned without calling the parent.
        if (bundle == null) {
            return null;
        }
        // A key that is absent leaves the field null; onCreate then replaces a null list with an
        // empty one.
        generalPairingFragment.newDevices = (ArrayList) bundle.getSerializable("com.bratelor.android.join.GeneralPairingFragment$$Icicle.newDevices");
        generalPairingFragment.hub = (Hub) bundle.getSerializable("com.bratelor.android.join.GeneralPairingFragment$$Icicle.hub");
        return this.parent.restoreInstanceState(generalPairingFragment, bundle);
    }

    @Override
    public Bundle saveInstanceState(Object target, Bundle state) {
        GeneralPairingFragment generalPairingFragment = (GeneralPairingFragment) target;
        this.parent.saveInstanceState(generalPairingFragment, state);
        state.putSerializable("com.bratelor.android.join.GeneralPairingFragment$$Icicle.newDevices", generalPairingFragment.newDevices);
        state.putSerializable("com.bratelor.android.join.GeneralPairingFragment$$Icicle.hub", generalPairingFragment.hub);
        return state;
    }
}
