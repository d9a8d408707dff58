/*
 * A SavedStateHandler whose restore and save do nothing, leaving both the target and the Bundle
 * untouched.
 */
package com.bratelor.android.mvp.state;

import android.os.Bundle;

public class NoOpSavedStateHandler implements SavedStateHandler {

    @Override
    public void restoreState(Object target, Bundle savedState) { }

    @Override
    public void saveState(Object target, Bundle savedState) { }
}
