/*
 * Row that offers to add a device to a room. bindTo stores the device and the add action and shows
 * the device's label, falling back to its name. A tap on the icon runs the action and swaps the
 * icon for a progress indicator until reset swaps them back. Fields are bound in onFinishInflate,
 * so the row must be inflated from a layout before use.
 */
package com.bratelor.android.rooms.edit.addremove;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.common.base.Preconditions;

import rx.functions.Action1;

import fenrero.models.device.Device;

public final class AddListViewItem extends RelativeLayout implements AddRemoveListViewItem {
    TextView deviceName;
    View progress;
    View addButton;

    private Device device;
    private Action1<Device> addDeviceAction;

    public AddListViewItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    void bindTo(Device device, Action1<Device> addDeviceAction) {
        this.device = Preconditions.checkNotNull(device, "Device may not be null.");
        this.addDeviceAction = Preconditions.checkNotNull(addDeviceAction, "Add device action may not be null.");
        deviceName.setText(device.getLabel().or(device.getName()));
    }

    void removeClicked() {
        // Progress replaces the button so the same add cannot be triggered again while the action
        // is pending. The adapter calls reset on every bind, so a recycled row shows the button
        // again.
        addDeviceAction.call(device);
        progress.setVisibility(View.VISIBLE);
        addButton.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        progress.setVisibility(View.GONE);
        addButton.setVisibility(View.VISIBLE);
    }
}
