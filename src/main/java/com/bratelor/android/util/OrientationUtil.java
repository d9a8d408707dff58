/*
 * Decides an activity's orientation behaviour from the portrait_only boolean resource: locking to
 * portrait, reporting phone status, checking landscape, and allowing rotation when a feature
 * toggle is on. Every method reads the resource again on each call, so the result follows
 * whichever resource qualifier currently applies.
 */
package com.bratelor.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import com.bratelor.android.R;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;

public class OrientationUtil {

    public static void lockPortrait(Activity activity) {
        int orientation = activity.getRequestedOrientation();

        // The orientation request is set only when portrait_only is true and the requested
        // orientation differs, so devices without the flag keep their current request.
        if (orientation != Configuration.ORIENTATION_PORTRAIT
            && activity.getResources().getBoolean(R.bool.portrait_only)) {
            activity.setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT);
        }
    }

    /**
     * A phone is a device whose resources set portrait_only.
     */
    public static boolean isPhone(Activity activity) {
        return activity.getResources().getBoolean(R.bool.portrait_only);
    }

    public static boolean isLandscape(Activity activity) {
        // True only when the configuration is landscape and portrait_only is set; a device without
        // the flag returns false even in landscape.
        return activity.getResources().getConfiguration().orientation ==
                Configuration.ORIENTATION_LANDSCAPE && activity.getResources().getBoolean(R.bool.portrait_only);
    }

    public static boolean isRotationAllowed(Context context, FeatureToggle featureToggle) {
        // The toggle wins: with ENABLE_PHONE_ROTATION on, rotation is allowed even when
        // portrait_only is true.
        return featureToggle.isEnabled(Feature.ENABLE_PHONE_ROTATION)
                || !context.getResources().getBoolean(R.bool.portrait_only);
    }

}
