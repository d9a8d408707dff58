package com.bratelor.android.gse.tv_hub;

import java.util.List;

import rx.functions.Action1;

import fenrero.models.device.Device;

class GettingStartedTvAllDoneFragment$UpdateDevicesAction implements Action1<List<Device>> {
        final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment;

    GettingStartedTvAllDoneFragment$UpdateDevicesAction(final com.bratelor.android.gse.tv_hub.GettingStartedTvAllDoneFragment fragment) {
                super();
                this.fragment = fragment;
            }

    @Override
    public void call(List<Device> devices) {
        updateDevices(devices);
    }

    /**
     * Rebuilds newDevices from every loaded list, keeping only devices named with the TV name or
     * "Mobile Presence". Example: TV, Lamp, Mobile Presence gives two entries.
     */
    public void updateDevices(final List<Device> devices) {
        if (!fragment.newDevices.isEmpty())
            fragment.newDevices.clear();
        //Update list of added devices
        for (final Device device : devices) {
            // The contains check uses Device.equals, so duplicates within one load are skipped.
            if (!fragment.newDevices.contains(device) && (device.getName().equals("2016 Samsung Smart TV") || device.getName().equals("Mobile Presence")))
                fragment.newDevices.add(device);
        }
        // The adapter already holds this list, but this call is what notifies it.
        fragment.deviceListAdapter.setDevices(fragment.newDevices);
    }
}
