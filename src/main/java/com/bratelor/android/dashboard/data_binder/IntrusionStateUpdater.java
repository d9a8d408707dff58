/*
 * Callback with a single method that asks for the intrusion state to be changed.
 */
package com.bratelor.android.dashboard.data_binder;

import fenrero.models.dashboard.SmartHomeMonitor;

public interface IntrusionStateUpdater {
    void updateIntrusionState(SmartHomeMonitor.IntrusionState intrusionState);
}
