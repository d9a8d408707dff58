/*
 * Saves and restores LocationChangeActivity.isTooltipShown in a Bundle, under a key made of the
 * class-specific BASE_KEY prefix plus the field name. Both directions also call a no-op parent
 * helper, so no state from other classes is involved.
 */
package com.bratelor.android.gse_v2.activity;

import android.os.Bundle;

import icepick.StateHelper;

public class LocationChangeActivity$$Icicle implements StateHelper<Bundle> {
    private static final String BASE_KEY = "com.bratelor.android.gse_v2.activity.LocationChangeActivity$$Icicle.";
    private final StateHelper<Bundle> parent = (StateHelper<Bundle>) StateHelper.NO_OP;

    @Override
    public Bundle restoreInstanceState(Object target, Bundle bundle) {
        LocationChangeActivity activity = (LocationChangeActivity) target;
        // When there is no saved bundle, as on a first launch, the field keeps its initializer
        // value of true.
        if (bundle == null) {
            return null;
        }
        // If the key is absent, Bundle.getBoolean returns false, so the tooltip would be treated
        // as hidden.
        activity.isTooltipShown = bundle.getBoolean(BASE_KEY + "isTooltipShown");
        return parent.restoreInstanceState(activity, bundle);
    }

    @Override
    public Bundle saveInstanceState(Object target, Bundle bundle) {
        LocationChangeActivity activity = (LocationChangeActivity) target;
        parent.saveInstanceState(activity, bundle);
        bundle.putBoolean(BASE_KEY + "isTooltipShown", activity.isTooltipShown);
        return bundle;
    }
}
