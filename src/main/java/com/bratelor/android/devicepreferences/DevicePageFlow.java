/*
 * Wraps a loaded Device as the flow behind a device preferences page, giving the page its title
 * and screen-view report and handing the device back to the fragment.
 */
package com.bratelor.android.devicepreferences;

import android.app.Activity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.pages.BaseFlow;

import fenrero.models.device.Device;
import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public final class DevicePageFlow extends BaseFlow {
    private final Device device;

    DevicePageFlow(Device device) {
        this.device = device;
    }

    @Override
    public String getTitle() {
        // A present label wins; with no label and the name "Lamp", the title is "Lamp".
        return device.getLabel().isPresent() ? device.getLabel().get() : device.getName();
    }

    @Override
    public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
        Smartlytics.trackScreen(activity, "Device: %s; preferences", device.getName());
    }

    public Device getDevice() {
        return device;
    }
}
