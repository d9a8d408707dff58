/*
 * Shows a device page listing the smart apps installed on one device. The device id enters through
 * createArguments, which rejects null, and is read back in onCreate. loadPage loads the device to
 * build its preferences flow, loads the header tile, and fetches the installed smart apps as a
 * Page that replaces the waiting state. Both network loads are added to the SubscriptionManager,
 * which onStart refreshes and onStop empties. Tapping an element opens the smart app's
 * configuration page in PagesActivity.
 */
package com.bratelor.android.devices.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.common.base.Preconditions;
import com.bratelor.android.automations.smartapp.SmartAppConfigFragment;
import com.bratelor.android.devicepreferences.DevicePrefsFlow;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.PagesActivity;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import javax.inject.Inject;

import rx.Subscription;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.smartapp.Page;
import fenrero.rx.RetrofitObserver;

public class DeviceSmartAppsPageFragment extends DevicePageFragment {

    /**
     * The client for both network loads here; it is injected apart from the one the parent classes
     * get.
     */
    @Inject
    FenreRo fenreRo3;

    @Inject
    SubscriptionManager subscriptionManager;

    /**
     * Null until onCreate reads it from the arguments; getInstanceId and both loads use it.
     */
    private String deviceId;

    public static Bundle createArguments(String deviceId) {
        Bundle args = new Bundle();
        // checkNotNull throws NullPointerException with this message, so the Bundle never holds a
        // null id.
        args.putString("device_id", Preconditions.checkNotNull(deviceId, "DeviceId may not be null."));
        return args;
    }

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // The "device_id" key must match createArguments. deviceId is set only after
        // super.onCreate(savedState) returns.
        deviceId = getArguments().getString("device_id");
    }

    @Override
    protected void loadPage() {
        // Load the specific device in order to build its prefs flow
        subscriptionManager.add(fenreRo3.loadDevice(getLocationId(), deviceId)
                .compose(CommonSchedulers.<Device>ioTransform())
                .subscribe(new RetrofitObserver<Device>() {
                    @Override
                    public void onNext(Device device) {
                        // The loaded device becomes the backing flow of this page.
                        setBackingFlow(new DevicePrefsFlow(device, null));
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        // A failed device load logs the error and shows an alert; the smart-apps
                        // load below is not affected.
                        logExceptionAndAlert(error, "loading device in device page fragment", getString(2131297123));
                    }
                }));

        // The header tile and the smart-apps load start at once, without waiting for the device
        // load, so the three can finish in any order.
        loadHeaderTile(deviceId);
        loadInstalledSmartApps();
    }

    @Override
    protected String getInstanceId() {
        // The device id serves as this page's instance id.
        return deviceId;
    }

    @Override
    protected void requestChildFlow(Element element) {
        Intent intent = new Intent();
        // The element must carry an installed smart app id; the page name may be absent and is
        // passed as null.
        intent.putExtra("extra_installed_smartapp_id", element.getInstalledSmartAppId().get());
        intent.putExtra("extra_page_name", element.getPage().orNull());
        PagesActivity.start(getActivity(), SmartAppConfigFragment.class, intent);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Drops both loads that loadPage added. onStart() refreshes the manager again.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // no menu items
    }

    @Override
    protected void inject(FragmentComponent component) {
        super.inject(component);

        component.injectDeviceSmartAppsPageFragment(this);
    }

    private void loadInstalledSmartApps() {
        final Subscription subscription = fenreRo3.getInstalledSmartAppsForDeviceInPage(getLocationId(), deviceId)
                .compose(CommonSchedulers.<Page>ioTransform())
                .subscribe(new RetrofitObserver<Page>() {
                    @Override
                    public void onNext(Page page) {
                        // The waiting state ends before the page is set, on success only.
                        endWait();
                        setPage(page);
                    }

                    @Override
                    public void onError(RetrofitError retrofitError) {
                        // A 403 closes the hosting activity. Any other code shows a parsed error
                        // whose log text names the device, for example "Error loading smartapps
                        // for device abc".
                        if (retrofitError.getCode() == 403) {
                            getActivity().finish();
                        } else {
                            showParsedError(retrofitError,
                                    String.format("Error loading smartapps for device %s", deviceId),
                                    getString(2131297124));
                        }
                    }
                });
        // Registered so that onStop's unsubscribeAll also drops this load.
        subscriptionManager.add(subscription);
    }
}
