package com.bratelor.android.util;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;

/**
 * Opens a fragment on its own screen.
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    public static void launch(Class<? extends Fragment> fragmentClass, Activity activity) {
        FragmentWrapperActivity.start(activity, fragmentClass, null, AncillaryActivity.Transition.SLIDE_IN);
    }

    /**
     * Shows an already built fragment, keeping its arguments.
     */
    public static void show(Fragment fragment, Activity activity) {
        FragmentWrapperActivity.start(activity, fragment.getClass(), fragment.getArguments(),
                AncillaryActivity.Transition.SLIDE_IN);
    }
}
