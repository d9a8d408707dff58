/*
 * Saves and restores the fragment's editingLocation string in a Bundle and chains to
 * LocationSettingsBaseFragment$$Icicle for the base class's state. Restore sets this field first
 * and then delegates. Save delegates first and then writes this field into the same bundle.
 */
package com.bratelor.android.fragments.location;

import android.os.Bundle;

import icepick.StateHelper;

/**
 * Icicle state saver for class {@link com.bratelor.android.fragments.location.EditLocationFragment}
 */
public class EditLocationFragment$$Icicle implements StateHelper<Bundle> {

    /**
     * Every key carries the full class name as a prefix, which keeps this field apart from keys
     * the base helper writes into the same bundle.
     */
    private static final String BASE_KEY = "com.bratelor.android.fragments.location.EditLocationFragment$$Icicle.";

    private final StateHelper<Bundle> mIcicleOfSuper = new LocationSettingsBaseFragment$$Icicle();

    @Override
    public Bundle restoreInstanceState(Object target, Bundle in) {
        // A null bundle means there is no saved state, so the base helper is skipped too and null
        // is returned.
        if (in == null) return null;

        EditLocationFragment newTarget = (EditLocationFragment) target;
        newTarget.editingLocation = in.getString(BASE_KEY + "editingLocation");


        return mIcicleOfSuper.restoreInstanceState(target, in);
    }

    @Override
    public Bundle saveInstanceState(Object target, Bundle outState) {
        EditLocationFragment src = (EditLocationFragment) target;
        mIcicleOfSuper.saveInstanceState(target, outState);

        outState.putString(BASE_KEY + "editingLocation", src.editingLocation);

        return outState;
    }

}
