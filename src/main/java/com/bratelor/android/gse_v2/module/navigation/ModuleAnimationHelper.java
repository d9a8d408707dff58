/*
 * Sets the four custom animations of a fragment transaction (enter, exit, pop enter, pop exit) and
 * returns that same transaction so the calls can be chained.
 */
package com.bratelor.android.gse_v2.module.navigation;

import android.support.v4.app.FragmentTransaction;

public class ModuleAnimationHelper {
    public static FragmentTransaction applySlideAnimations(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(2130968608, 2130968612,
                2130968607, 2130968613);
    }

    public static FragmentTransaction applyUniformAnimations(FragmentTransaction transaction) {
        // One resource fills all four slots, so forward and back navigation animate the same way.
        return transaction.setCustomAnimations(2130968615, 2130968615, 2130968615, 2130968615);
    }
}
