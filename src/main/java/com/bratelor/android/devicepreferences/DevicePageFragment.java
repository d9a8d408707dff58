/*
 * Shows one named settings page for a device and sends its edits back to the server. initData
 * reads the device id and page name from the arguments, starts loading the device to install a
 * DevicePageFlow as the backing flow, and fetches the page without waiting for that load, so the
 * flow may still be unset when the page is shown. Saving gathers the inputs into
 * DevicePageSettings and puts them, ending the flow on success. Deleting first checks for
 * installed SmartApps, then either offers their page or hands the device to DeviceRemover.
 * Subscriptions made here join the inherited subscriptions collection.
 */
package com.bratelor.android.devicepreferences;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.join.CapabilityPairingFragment;
import com.bratelor.android.pages.ConfigPageFragment;
import com.bratelor.android.pages.Element;
import com.bratelor.android.pages.Flow;
import com.bratelor.android.pages.PagesActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import icepick.Icicle;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import fenrero.Endpoint;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.pages.DevicePageSettings;
import fenrero.models.hub.Hub;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.smartapp.Page;
import fenrero.models.smartapp.Setting;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public final class DevicePageFragment extends ConfigPageFragment {
    /**
     * Shown as the alert text when DeviceRemover throws IllegalStateException in deleteFlow.
     */
    public static final String ERROR_CONFIRMING_Z_WAVE_DELETION = "Error confirming z-wave deletion";
    private static final String ZWAVE_REPLACE_ACTION = "replace";
    private static final String ZWAVE_DELETE_ACTION = "delete";
    private static final String SMART_APPS_PAGE = "smartApps";
    public static final String EXTRA_DEVICE_ID = "extra_device_id";
    public static final String EXTRA_PAGE_NAME = "extra_page_name";

    @Inject
    FenreRo fenreRo;
    @Inject
    Picasso picasso;
    @Inject
    Endpoint endpoint;

    /**
     * Kept across recreation by the state helper so refresh, save and delete still know which
     * device and page to use.
     */
    @Icicle
    String deviceId;
    @Icicle
    String pageName;

    @Override
    protected void initData() {
        Bundle args = getArguments();
        deviceId = args.getString(EXTRA_DEVICE_ID);
        // A missing argument throws NullPointerException with this message before any request is
        // made.
        Preconditions.checkNotNull(deviceId, "Cannot have DevicePageFragment without device");

        subscriptions.add(fenreRo.loadDevice(deviceId, new RetrofitObserver<Device>() {
            @Override
            public void onError(RetrofitError error) {
                reportRetrofitError(error, "loading device in device page fragment");
            }

            @Override
            public void onNext(Device device) {
                // Only from here on does getBackingFlow return non-null, which the replace and
                // delete paths rely on.
                setBackingFlow(new DevicePageFlow(device));
            }
        }));

        pageName = args.getString(EXTRA_PAGE_NAME);
        Preconditions.checkNotNull(pageName, "Cannot have DevicePageFragment without pageName");
        getDevicePage();
    }

    private void getDevicePage() {
        // The superclass subscribes and renders; fetchPageForRefresh reuses this same request.
        Observable<Page> pageObservable = fenreRo.getPageForDevice(deviceId, pageName);
        subscribePageObservable(pageObservable);
    }

    @Override protected void handleButtonPressed(View button, Element body, String action) {
        // The constant is compared first, so a null action falls through; any unknown action does
        // nothing.
        if (ZWAVE_DELETE_ACTION.equals(action)) {
            deleteButtonPressed(button);
        } else if (ZWAVE_REPLACE_ACTION.equals(action)){
            zwaveReplaceButtonPressed();
        }
    }

    @Override protected String getTileIdentifier() {
        return deviceId;
    }

    @Override protected void setupDeleteButton() {
        // Device pages hide the inherited delete button.
        getDeleteButton().setVisibility(View.GONE);
    }

    @Override protected void doneWithPage() {
        // If the page is incomplete, nothing is sent and the page stays open.
        collectInputs();

        if (checkForCompleteness()) {
            DevicePageSettings settings = collectDevicePageSettings();

            Observer<Void> putObserver = new RetrofitObserver<Void>() {

                @Override public void onError(RetrofitError error) {
                    // The wait indicator ends on both outcomes before reporting or leaving the
                    // page.
                    endWait();
                    reportRetrofitError(error, "putting device page settings");
                }

                @Override public void onNext(Void aVoid) {
                    endWait();
                    // Success finishes the whole flow, not just this page.
                    pageFragmentManager.doneWithFlow();
                }
            };

            Subscription subscription = fenreRo.putPageSettingsForDevice(deviceId, pageName, settings)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(putObserver);

            subscriptions.add(subscription);
        }
    }

    @Override protected void fetchPageForRefresh() {
        getDevicePage();
    }

    private void zwaveReplaceButtonPressed(){
        // The hub is fetched first because the replace pairing screen needs both the hub and the
        // device.
        subscriptions.add(getHub().subscribe(new RetrofitObserver<Hub>() {

            @Override public void onError(RetrofitError error) {
                reportRetrofitError(error, "getting LocationDetails in connectNew()");
            }

            @Override public void onNext(Hub hub) {
                // Nothing happens until the device has loaded, because the flow is cast from the
                // backing flow.
                if (getBackingFlow() == null) {
                    return;
                }
                Device device = getDevicePageFlow().getDevice();
                CapabilityPairingFragment fragment = CapabilityPairingFragment.newInstanceForZwaveReplace(hub, device);

                pageFragmentManager.pushNonPageFragment(fragment,
                        null,
                        PagesActivity.FragmentTransition.RIGHT_TO_LEFT,
                        false);
            }
        }));
    }

    private DevicePageSettings collectDevicePageSettings() {
        // Builds the payload: the page label, an icon from the deviceIcon or deviceBackground
        // element, and every other input except LABEL elements as a setting.
        DevicePageSettings.Builder builder = new DevicePageSettings.Builder();
        String label = getLabel();
        builder.setLabel(label);

        List<Setting> settings = new ArrayList<>();
        for (Element element : getInputElementsTable().values()) {
            if (element.isInput()) {
                // Every input element must have a name, since get() on an absent Optional throws.
                if (element.getName().get().equals("deviceIcon") ||
                        element.getName().get().equals("deviceBackground")) {
                    String icon;
                    if (element.valueChanged()) {
                        // An edited value takes precedence over the currently loaded image.
                        icon = element.getSingleValue();
                    } else {
                        icon = element.getImage().orNull();
                    }
                    // A null icon leaves the builder's icon unset; if both image elements yield
                    // one, the later in the table's iteration order overwrites the earlier.
                    if (icon != null) {
                        builder.setIcon(icon);
                    }
                } else if (element.getElementType() != Element.ElementType.LABEL) {
                    settings.add(element.asSetting());
                }
            }
        }

        builder.setSettings(settings);
        return builder.build();
    }

    /**
     * Opens the same fragment on the device's smartApps page; the delete dialog uses it.
     */
    public static DevicePageFragment newSmartAppsPageInstance(String deviceId) {
        DevicePageFragment fragment = new DevicePageFragment();
        Bundle args = new Bundle();
        args.putString(EXTRA_DEVICE_ID, deviceId);
        args.putString(EXTRA_PAGE_NAME, SMART_APPS_PAGE);
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void deleteFlow(Observer<Void> onSuccessObserver) {
        startWait();
        Observable<List<InstalledSmartApp>> appsObservable = fenreRo.getInstalledSmartAppsForDevice(deviceId);
        // Captured because inside the anonymous observer this refers to the observer, while
        // DeviceRemover needs the fragment.
        final DevicePageFragment fragment = this;

        // last() acts only on the final list the observable emits.
        subscriptions.add(appsObservable.last().subscribe(new RetrofitObserver<List<InstalledSmartApp>>() {
            @Override
            public void onError(RetrofitError error) {
                Timber.e(error, "loadInstalledSmartAppsForDevice onError");
                endWait();
                reportRetrofitError(error, "loading installed SmartApps for device");
            }

            @Override
            public void onNext(List<InstalledSmartApp> installedSmartApps) {
                // Any installed SmartApp blocks deletion: the positive button ends the wait and
                // opens the smartApps page, the negative one only ends the wait, and other button
                // values do nothing.
                if (installedSmartApps.size() != 0) {
                    AlertDialogFragment fragment = AlertDialogFragment.newInstance(
                            getString(R.string.hub_device_delete_has_smartapps),
                            getString(R.string.error),
                            getString(R.string.smart_apps),
                            getString(R.string.cancel));
                    fragment.setClickListener(new DialogInterface.OnClickListener() {
                        @Override public void onClick(DialogInterface dialog, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_POSITIVE:
                                    endWait();
                                    DevicePageFragment fragment = newSmartAppsPageInstance(deviceId);
                                    pageFragmentManager.pushPageFragment(fragment);
                                    break;
                                case DialogInterface.BUTTON_NEGATIVE:
                                    endWait();
                                    break;
                            }
                        }
                    });
                    fragment.show(getFragmentManager(), "installedSmartAppsErrorDialog");
                } else {
                    DeviceRemover deviceRemover = new DeviceRemover();
                    Flow backingFlow = getBackingFlow();
                    // Uses the loaded device's id once the flow is set, otherwise the id from the
                    // arguments.
                    String id = (backingFlow == null)?
                            deviceId :
                            getDevicePageFlow().getDevice().getId();
                    try {
                        deviceRemover.deleteDevice(fragment, id);
                    } catch (IllegalStateException e) {
                        showErrorAlert(ERROR_CONFIRMING_Z_WAVE_DELETION);
                    }
                }
            }
        }));
    }

    @Nullable private String getDeviceLabel() {
        // Valid only after the device has loaded; before that getDevicePageFlow returns null.
        return getDevicePageFlow().getDevice().getLabel().orNull();
    }

    private DevicePageFlow getDevicePageFlow() {
        // The cast holds because this class calls setBackingFlow only with a DevicePageFlow.
        return (DevicePageFlow) getBackingFlow();
    }

    @Override protected Observer<String> getImageSelectObserver(final Element element) {
        return new Observer<String>() {

            @Override public void onCompleted() {
            }

            @Override public void onError(Throwable error) {
                Timber.e(error, "Error processing image");
                endWait();
                showErrorAlert(getString(R.string.errror_processing_image));
            }

            @Override public void onNext(String imageId) {
                // Clears Picasso's cached copy for this image path, so the new image loads instead
                // of the old one.
                picasso.invalidate(endpoint.getDeviceImagePath(imageId));
                element.setValue(imageId);

                // The new value is stored on the element either way; the page is redrawn only
                // while the fragment is resumed.
                if (isResumed()) {
                    refreshPageUi();
                }
                endWait();
            }
        };
    }

    @Override
    public void startWait() {
        super.startWait();
    }

    @Override
    public void endWait() {
        super.endWait();
    }
}
