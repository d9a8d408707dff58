/*
 * Steps through a list of devices one at a time for setup, keeping a position from 0 up to the
 * list size. The position equals the size only once the flow has moved past the last device, which
 * is what isComplete checks; the device-facing getters clamp it back to the last device so they
 * still answer at that point.
 */
package com.bratelor.android.kitgse;

import android.app.Activity;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.plus.model.NewDeviceFlow;

import java.util.ArrayList;

import fenrero.models.device.Device;
import fenrero.models.smartapp.Page;
import fenrero.models.user.User;

public class SequentialDeviceGseFlow extends NewDeviceFlow {
    private final ArrayList<Device> devices;
    private final String labelFormat;
    private int position;

    SequentialDeviceGseFlow(ArrayList<Device> devices, String labelFormat) {
        super(null);
        // The list must be non-null; it is held as passed, not copied.
        this.devices = Preconditions.checkNotNull(devices);
        this.labelFormat = labelFormat;
    }

    public void next() {
        // Stops at size, one past the last index, so isComplete can become true but never be
        // overshot.
        if (position < devices.size()) {
            position++;
        }
    }

    public void previous() {
        if (position > 0) {
            position--;
        }
    }

    @Override
    public String getDeviceId() {
        return getCurrentDevice().getId();
    }

    public boolean isComplete() {
        return position == devices.size();
    }

    @Override
    public String getTitle() {
        String result;
        if (labelFormat != null) {
            int total = devices.size();
            // Clamped to 1..total: for 3 devices at position 3, min(3, 4) = 3, so the count never
            // reads 4 of 3.
            int current = Math.max(1, Math.min(total, position + 1));
            result = String.format(labelFormat, current, total);
        } else {
            Optional<String> label = getCurrentDevice().getLabel();
            // Without a format the label is preferred and the name is the fallback.
            result = label.isPresent() ? label.get() : getCurrentDevice().getName();
        }
        return result;
    }

    @Override
    public void logAnalyitcsScreenView(Activity activity, Page page, User user) {
        Smartlytics.trackScreen(activity, "Sequential dGSE Device Setup");
    }

    public Device getCurrentDevice() {
        // Clamped so position size still returns the last device; with an empty list the index is
        // -1 and ArrayList.get throws.
        return devices.get(Math.min(position, devices.size() - 1));
    }
}
