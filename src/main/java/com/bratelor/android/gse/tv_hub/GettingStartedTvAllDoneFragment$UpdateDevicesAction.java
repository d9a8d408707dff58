package com.bratelor.android.gse.tv_hub;

import java.util.List;

import rx.functions.Action1;

import fenrero.models.device.Device;

class GettingStartedTvAllDoneFragment$UpdateDevicesAction implements Action1<List<Device>> {
        final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0;

    GettingStartedTvAllDoneFragment$UpdateDevicesAction(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment this$0) {
                super();
                this.this$0 = this$0;
            }

    @Override
    public void call(List<Device> o) {
        updateDevices(o);
    }

    /**
     * Rebuilds newDevices from every loaded list, keeping only devices named with the TV name or
     * "Mobile Presence". Example: TV, Lamp, Mobile Presence gives two entries.
     */
    public void updateDevices(final List<Device> devices) {
        if (!this$0.newDevices.isEmpty())
            this$0.newDevices.clear();
        //Update list of added devices
        for (final Device device : devices) {
            // The contains check uses Device.equals, so duplicates within one load are skipped.
            if (!this$0.newDevices.contains(device) && (device.getName().equals("2016 Samsung Smart TV") || device.getName().equals("Mobile Presence")))
                this$0.newDevices.add(device);
        }
        // The adapter already holds this list, but this call is what notifies it.
        this$0.deviceListAdapter.setDevices(this$0.newDevices);
    }
}
