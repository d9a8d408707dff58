/*
 * Fragment page that shows and edits one device's preferences page for the current location.
 * loadPage reads the device id and page name from the arguments, loads the device into a
 * DevicePrefsFlow used for its label and for pairing, and subscribes to the page definition;
 * finishPage turns the input elements into DevicePageSettings and puts them to the server. Element
 * actions start deletion, which first runs a deletion check, or capability pairing, which first
 * loads the hub. The device load and the save go through getSubscriptionManager(), while the hub
 * load and deletion check go through the injected manager, refreshed in onStart and cleared in
 * onStop.
 */
package com.bratelor.android.devicepreferences;

import android.os.Bundle;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.DeviceDeleteFragment;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.pages.DevicePageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.Flow;
import com.bratelor.android.pages.PageFragmentManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.OnErrorObserver;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.KeyboardUtil;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;
import com.bratelor.android.util.checker.device.DeviceDeletionChecker;
import com.squareup.picasso.Picasso;

import icepick.State;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observer;
import rx.Subscription;

import fenrero.Endpoint;
import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.hub.Hub;
import fenrero.models.smartapp.Setting;
import fenrero.rx.RetrofitObserver;

public final class DevicePreferencesPageFragment extends DevicePageFragment {
    @Inject FenreRo fenreRo2;
    @Inject Endpoint endpoint;
    @Inject DeviceDeletionChecker deletionChecker;
    @Inject Picasso picasso;
    @Inject SubscriptionManager subscriptionManager;

    /**
     * Both come from the fragment arguments in loadPage and are kept in saved state; the page load
     * and the settings put use both.
     */
    @State String pageName;
    @State String deviceId;

    @Override protected void inject(FragmentComponent fragmentComponent) {
        super.inject(fragmentComponent);
        fragmentComponent.injectDevicePreferencesPageFragment(this);
    }

    @Override protected void loadPage() {
        Bundle args = getArguments();

        // The device id must be present before anything is loaded, because the device and
        // header-tile requests both use it.
        deviceId = args.getString("extra_device_id");
        Preconditions.checkNotNull(deviceId, "Cannot have DevicePageFragment without device");
        getSubscriptionManager().add(fenreRo2.loadDevice(getLocationId(), deviceId)
                .firstAvailableValue()
                .compose(CommonSchedulers.<Device>ioTransform())
                .subscribe(new RetrofitObserver<Device>() {
                    @Override public void onNext(Device device) {
                        // The loaded device becomes the backing flow; until it arrives
                        // getPrefsFlow returns null, so the label reads as empty and pairing
                        // pushes nothing.
                        DevicePrefsFlow flow = new DevicePrefsFlow(device, null);
                        setBackingFlow(flow);
                    }

                    @Override public void onError(RetrofitError error) {
                        showParsedError(error, "loading device in device page fragment", getString(R.string.device_load_error));
                    }
                }));

        loadHeaderTile(deviceId);

        // The page name is checked only after the device load has started, but before the page
        // request that needs it.
        pageName = args.getString("extra_page_name");
        Preconditions.checkNotNull(pageName, "Cannot have DevicePageFragment without pageName");
        loadPageForDevice();
    }

    private void loadPageForDevice() {
        subscribeToPage(fenreRo2.getPageForDevice(getLocationId(), deviceId, pageName));
    }

    @Override protected void onElementValueChanged(View view, Element element, String action) {
        // Only the delete and replace actions are handled; any other action, including null, is
        // ignored.
        if ("delete".equals(action)) {
            requestDelete(element);
        } else if ("replace".equals(action)) {
            openCapabilityPairing();
        }
    }

    protected String getDeviceId() {
        return deviceId;
    }

    @Override protected void finishPage() {
        // The keyboard closes first, and collected input must be in the elements before validation
        // and buildSettings read them.
        KeyboardUtil.hideKeyboard(getView());
        // what was typed goes into the elements that the settings are built from
        collectInput();

        if (validatePage()) {
            DevicePageSettings settings = buildSettings();
            // On success the progress dialog hides, this page is popped and the update is tracked
            // with the device label; on failure the page stays open and the error is reported.
            Observer<Void> observer = new RetrofitObserver<Void>() {
                @Override public void onNext(Void aVoid) {
                    setProgressDialogVisible(false);
                    getPageFragmentManager().popPage();
                    Smartlytics.trackEvent("Device Management", "Updated device preferences", getDeviceLabel());
                }

                @Override public void onError(RetrofitError error) {
                    setProgressDialogVisible(false);
                    reportRetrofitError(error, "putting device page settings");
                }
            };

            Subscription settingsSubscription = fenreRo2.putPageSettingsForDevice(getLocationId(), deviceId, pageName, settings)
                    .compose(CommonSchedulers.<Void>ioTransform())
                    .subscribe(observer);
            getSubscriptionManager().add(settingsSubscription);
        }
    }

    @Override protected void onPageRefresh() {
        loadPageForDevice();
    }

    private void openCapabilityPairing() {
        // The hub is loaded first because the pairing screen needs it along with the current
        // device; if the device flow has not loaded, nothing is pushed.
        subscriptionManager.add(loadHub()
                .compose(CommonSchedulers.<Hub>ioTransform())
                .subscribe(new RetrofitObserver<Hub>() {

                    @Override public void onNext(Hub hub) {
                        DevicePrefsFlow prefsFlow = getPrefsFlow();
                        if(prefsFlow != null) {
                            CapabilityPairingFragment fragment = CapabilityPairingFragment.newInstance(hub, prefsFlow.getDevice());
                            getPageFragmentManager().pushFragment(fragment, null, PageFragmentManager.FragmentTransition.BOTTOM_TO_TOP, false);
                        }
                    }

                    @Override public void onError(RetrofitError error) {
                        reportRetrofitError(error, "getting LocationDetails in connectNew()");
                    }
        }));
    }

    private DevicePageSettings buildSettings() {
        DevicePageSettings.Builder settings = new DevicePageSettings.Builder();
        // The device's current label is the default; a deviceLabel element overrides it with its
        // selected value.
        settings.setLabel(getDeviceLabel());

        List<Setting> brateLorSettings = new ArrayList<>();
        // Example: inputs deviceLabel set to Kitchen and one switch give label Kitchen and a
        // single setting for the switch; non-input elements are skipped.
        for (Element element : getInputElements().values()) {
            if (element.isInput()) {
                // Icon and background elements both set the icon, so when both exist the later one
                // in iteration order wins; an unchanged element keeps its existing image, and a
                // null value leaves the icon unset.
                if ("deviceIcon".equals(element.getName().get()) || "deviceBackground".equals(element.getName().get())) {
                    String icon;
                    if (element.valueChanged()) {
                        icon = element.getSingleSelectedValue();
                    } else {
                        icon = element.getImage().orNull();
                    }
                    if (icon != null) {
                        settings.setIcon(icon);
                    }
                } else if ("deviceLabel".equals(element.getName().get())) {
                    settings.setLabel(element.getSingleSelectedValue());
                } else if (element.getElementType() != Element.ElementType.LABEL) {
                    // Label elements are display-only and are not sent as settings.
                    brateLorSettings.add(element.asSetting());
                }
            }
        }
        settings.setSettings(brateLorSettings);

        return settings.build();
    }

    @Override public void deleteFlow(Observer<Void> continueSubscriber) {
        // The wait indicator stays until the check answers; onDeletionCheckResult and
        // onDeletionCheckError both end it.
        startWait();

        subscriptionManager.add(deletionChecker.checkDeviceDeletion(deviceId, getLocationId())
                .compose(CommonSchedulers.<SpecificationCheckResult>ioTransform())
                .subscribe(asCheckerObserver()));
    }

    private String getDeviceLabel() {
        DevicePrefsFlow flow = getPrefsFlow();
        // Empty when the device has not loaded or has no label.
        return (flow != null) ? flow.getDevice().getLabel().or("") : "";
    }

    private DevicePrefsFlow getPrefsFlow() {
        Flow flow = getBackingFlow();
        if(flow != null && flow instanceof DevicePrefsFlow) {
            return (DevicePrefsFlow) flow;
        }
        return null;
    }

    @Override protected Observer<String> createImageObserver(final Element element) {
        return new OnErrorObserver<String>() {
            @Override public void onNext(final String imageUrl) {
                // The cached image at the device image path is dropped so the new image is fetched
                // rather than the old one shown.
                picasso.invalidate(endpoint.getDeviceImagePath(imageUrl));
                KeyboardUtil.hideKeyboard(getView());
                element.setValue(imageUrl);
                // The header is redrawn only while resumed; otherwise only the element's value is
                // updated.
                if (isResumed()) {
                    updateHeaderView();
                }
                setProgressDialogVisible(false);
            }

            @Override public void onError(Throwable e) {
                setProgressDialogVisible(false);
                logExceptionAndAlert(e, "Error processing image", getString(R.string.image_process_failure));
            }
        };
    }

    @Override public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override public void onStop() {
        // The keyboard is hidden and subscriptions dropped before the superclass stops.
        KeyboardUtil.hideKeyboard(getView());
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    private void onDeletionCheckError(RetrofitError error) {
        endWait();
        showParsedError(error, "Error during device deletion check", getString(R.string.data_load_error));
    }

    private void onDeletionCheckResult(SpecificationCheckResult result) {
        endWait();
        // A failing result must carry both a title and a message, since both are read for the
        // dialog.
        if (result.isSuccess()) {
            // all clear to continue with the delete. Open the next step
            openDeleteScreen();
        } else {
            // show a dialog w/ the failure
            showDeletionBlockedDialog(result.getTitle().get(), result.getMessage().get());
        }
    }

    private void openDeleteScreen() {
        // The delete screen receives the location, device id, current label and states text.
        DeviceDeleteArguments arguments = new DeviceDeleteArguments(getLocationId(), deviceId, getDeviceLabel(), getStatesText());
        getPageFragmentManager().pushFragment(DeviceDeleteFragment.newInstance(arguments), null, PageFragmentManager.FragmentTransition.BOTTOM_TO_TOP, false);
    }

    private void showDeletionBlockedDialog(String title, String message) {
        // An information-only dialog with a single OK button; nothing is deleted from here.
        new MaterialDialogFragment.Builder()
                .setTitle(title)
                .setMessage(message)
                .setPositiveButtonRes(R.string.action_ok)
                .build()
                .show(getFragmentManager(), MaterialDialogFragment.TAG);
    }

    private Observer<SpecificationCheckResult> asCheckerObserver() {
        // Routes the deletion check's result and error to their two handlers.
        return new RetrofitObserver<SpecificationCheckResult>() {

            @Override public void onNext(SpecificationCheckResult result) {
                onDeletionCheckResult(result);
            }

            @Override public void onError(RetrofitError error) {
                onDeletionCheckError(error);
            }
        };
    }
}
