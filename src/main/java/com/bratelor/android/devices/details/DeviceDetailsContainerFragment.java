/*
 * Hosts three tabs for one device: details, activity feed and installed smart apps. All three are
 * built from a DeviceDetailsContainerArguments parcel that inject reads from the fragment
 * arguments, so inject must run before createTabItems, onResume or the settings action dereference
 * it. onResume posts the current deviceName as the action-bar title on the bus, then loads the
 * device and posts the title again once a label arrives. The load is registered with the
 * SubscriptionManager, which onPause empties.
 */
package com.bratelor.android.devices.details;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.MenuItem;

import com.bratelor.android.R;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.events.ActionBarTitleEvent;
import com.bratelor.android.adapters.TabAdapter;
import com.bratelor.android.common.ui.tabfragment.TabFragment;
import com.bratelor.android.devicepreferences.DevicePreferencesPageFragment;
import com.bratelor.android.devices.details.fragment.DeviceDetailsFragment;
import com.bratelor.android.devices.details.model.DeviceDetailsArguments;
import com.bratelor.android.devices.details.model.DeviceDetailsContainerArguments;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.notification.fragment.ActivityFeedFragment;
import com.bratelor.android.notification.module.configuration.DeviceFeedConfiguration;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceDetailsContainerFragment extends TabFragment {

    /**
     * Null until inject reads it from the "key_arguments" parcel; every tab, the preferences
     * intent and the device load take their location and device ids from it.
     */
    private DeviceDetailsContainerArguments arguments;

    /**
     * Kept across recreation by the Icepick adapter. inject seeds it from the arguments, and a
     * loaded device label replaces it.
     */
    @State
    String deviceName;

    @Inject
    Bus bus;

    @Inject
    SubscriptionManager subscriptionManager;

    @Inject
    FenreRo fenreRo;

    /**
     * The key must match the one inject reads back with getParcelable.
     */
    public static Bundle createArguments(DeviceDetailsContainerArguments arguments) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key_arguments", arguments);
        return bundle;
    }

    public static Fragment newInstance(DeviceDetailsContainerArguments arguments) {
        DeviceDetailsContainerFragment fragment = new DeviceDetailsContainerFragment();
        fragment.setArguments(createArguments(arguments));
        return fragment;
    }

    @Override
    protected List<TabAdapter.TabItem> createTabItems() {
        List<TabAdapter.TabItem> items = new ArrayList<>();

        // The optional primary and secondary details are unwrapped to null when absent before they
        // go into DeviceDetailsArguments.
        items.add(new TabAdapter.TabItem(getString(2131297599), DeviceDetailsFragment.class,
                DeviceDetailsFragment.createArguments(new DeviceDetailsArguments(arguments.getLocationId(), arguments.getDeviceId(), arguments.getPrimaryDetail().orNull(), arguments.getSecondaryDetail().orNull()))));
        items.add(new TabAdapter.TabItem(getString(2131297570), ActivityFeedFragment.class,
                ActivityFeedFragment.createArguments(arguments.getDeviceId(), new DeviceFeedConfiguration())));
        // Only the device id is passed; DeviceSmartAppsPageFragment.createArguments throws if it
        // is null.
        items.add(new TabAdapter.TabItem(getString(2131297730), DeviceSmartAppsPageFragment.class, DeviceSmartAppsPageFragment.createArguments(arguments.getDeviceId())));

        return items;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only the device-settings item is consumed here, returning true; any other item falls
        // through to the parent.
        switch (menuItem.getItemId()) {
            case R.id.action_device_settings:
                openPreferences();
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);

        // Assumes the fragment was created with createArguments or newInstance; otherwise the
        // parcel is absent and the next line fails.
        arguments = getArguments().getParcelable("key_arguments");
        deviceName = arguments.getDeviceName();

        component.injectDeviceDetailsContainerFragment(this);
    }

    private void openPreferences() {
        // Opens the preferences page with a slide-in transition, passing the device id and the
        // page name "preferences" as extras.
        Intent intent = PagesActivity.createIntent(getActivity(), DevicePreferencesPageFragment.class, PagesActivity.class, AncillaryActivity.Transition.SLIDE_IN);
        intent.putExtra("extra_device_id", arguments.getDeviceId());
        intent.putExtra("extra_page_name", "preferences");
        getActivity().startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows the cached name at once, before the network load below can replace it.
        updateTitle(deviceName);
        subscriptionManager.refresh();
        loadDeviceName();
    }

    private void updateTitle(String title) {
        // String.valueOf turns a null title into the text "null" rather than passing null to the
        // event.
        bus.post(new ActionBarTitleEvent(String.valueOf(title)));
    }

    private void loadDeviceName() {
        subscriptionManager.add(fenreRo.loadDevice(arguments.getLocationId(), arguments.getDeviceId())
                .compose(CommonSchedulers.<Device>ioTransform())
                .subscribe(new RetrofitObserver<Device>() {
                    @Override
                    public void onNext(Device device) {
                        // The name changes only when a label is present. The fallback in or() is
                        // then never used, so a device labelled "Porch" with name "Sensor" shows
                        // "Porch", and a device with no label keeps the previous name.
                        if(device.getLabel().isPresent()) {
                            deviceName = device.getLabel().or(device.getName());
                        }
                        // Posted even when the label is absent, so the title is re-sent with the
                        // unchanged name.
                        updateTitle(deviceName);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // The failure is only logged; the title keeps whatever name was last
                        // posted.
                        Timber.i(retrofitError, "Error loading device for updated name");
                    }
                }));

    }

    @Override
    public void onPause() {
        super.onPause();

        // Drops the device-name load. onResume() refreshes the manager again before reloading.
        subscriptionManager.unsubscribeAll();
    }

}
