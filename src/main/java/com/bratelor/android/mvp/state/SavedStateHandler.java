/*
 * Strategy for copying an object's state into a Bundle and back again.
 */
package com.bratelor.android.mvp.state;

import android.os.Bundle;

public interface SavedStateHandler {
    void restoreState(Object target, Bundle savedState);
    void saveState(Object target, Bundle savedState);
}
