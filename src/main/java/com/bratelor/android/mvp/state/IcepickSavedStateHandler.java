/*
 * Implements SavedStateHandler by handing both directions to Icepick, which copies a target's
 * annotated fields into a Bundle and back.
 */
package com.bratelor.android.mvp.state;

import android.os.Bundle;

import icepick.Icepick;

public class IcepickSavedStateHandler implements SavedStateHandler {

    @Override
    public void restoreState(Object target, Bundle savedState) {
        Icepick.restoreInstanceState(target, savedState);
    }

    @Override
    public void saveState(Object target, Bundle savedState) {
        Icepick.saveInstanceState(target, savedState);
    }
}
