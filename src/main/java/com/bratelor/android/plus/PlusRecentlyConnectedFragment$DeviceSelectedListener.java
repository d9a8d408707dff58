/*
 * Opens the new-device page when a row in the unconfigured device list is tapped. It builds a
 * PagesActivity intent for NewDevicePageFragment with a slide-in transition, attaches the device's
 * id and name, and starts it from the fragment.
 */
package com.bratelor.android.plus;

import android.content.Intent;

import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;

import fenrero.models.device.Device;

class PlusRecentlyConnectedFragment$DeviceSelectedListener implements UnconfiguredDevicesAdapter$UnconfiguredDeviceListener {
    final PlusRecentlyConnectedFragment fragment;

    PlusRecentlyConnectedFragment$DeviceSelectedListener(final PlusRecentlyConnectedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDeviceSelected(final Device device) {
        final Intent intent = PagesActivity.createIntent(fragment.getActivity()
            , NewDevicePageFragment.class
            , PagesActivity.class
            , AncillaryActivity.Transition.SLIDE_IN);
        // These string keys must match the ones the receiving page reads; the device name is
        // passed as the title override.
        intent.putExtra("DEVICE_ID_KEY", device.getId());
        intent.putExtra("TITLE_OVERRIDE", device.getName());
        fragment.startActivity(intent);
    }
}
