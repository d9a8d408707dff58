/*
 * Runs the add-device screen: it obtains camera permission, switches the view between barcode
 * scanning and manual code entry, and pairs a device with the hub from a scanned or typed install
 * code. A code from either source goes through submitCode into pairDevice, which subscribes to
 * addDevice through the shared SubscriptionManager. On success the presenter shows an added
 * status, waits 1.5 seconds and writes the code into the view; on failure it maps errors to
 * network or invalid-code messages. The isPairing and hasCameraPermission flags, set by
 * startScanning, resetToEntryMode and the permission callbacks, gate resumeScanning and
 * showSuccessIfReady. Subscriptions are refreshed in onStart and all dropped in onStop.
 */
package com.bratelor.android.adt.fragment.presenter;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.inkapplications.preferences.BooleanPreference;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.bratelor.android.R;
import com.bratelor.android.adt.fragment.presentation.AdtAddDeviceScannerPresentation;
import com.bratelor.android.device_connect.manager.DeviceConnectManager;
import com.bratelor.android.device_connect.model.DeviceConnectStatus;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.Strings;
import com.bratelor.android.util.TextFormatter;

import icepick.State;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.RetrofitError;
import fenrero.models.device.Device;
import fenrero.models.hub.Hub;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class AdtAddDevicesScannerPresenter extends BaseFragmentPresenter<AdtAddDeviceScannerPresentation> implements TextWatcher, TextView.OnEditorActionListener, BarcodeCallback {
    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult. Results carrying any other code are ignored there.
     */
    private static final int REQUEST_CAMERA = 5;

    /**
     * Last code handed to pairDevice. It is kept across state save and restore, so onRetryClicked
     * can resubmit it.
     */
    @State String installNumber;

    /**
     * True while the scanner is shown and false in manual entry. It selects the status text and
     * decides whether success may be shown.
     */
    boolean isPairing;
    /**
     * Mirrors the latest permission outcome, from either checkPermission or the request callback.
     */
    boolean hasCameraPermission;

    private final FragmentPermissionManager permissionManager;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final DeviceConnectManager deviceConnectManager;
    private final Hub hub;
    private final FeatureToggle featureToggle;
    private final BooleanPreference mockModePreference;

    @Inject
    public AdtAddDevicesScannerPresenter(
            AdtAddDeviceScannerPresentation presentation,
            FragmentPermissionManager permissionManager,
            SubscriptionManager subscriptionManager,
            CommonSchedulers schedulers,
            DeviceConnectManager deviceConnectManager,
            Hub hub,
            FeatureToggle featureToggle,
            BooleanPreference mockModePreference)
    {
        super(presentation);
        this.permissionManager = permissionManager;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.deviceConnectManager = deviceConnectManager;
        this.hub = hub;
        this.featureToggle = featureToggle;
        this.mockModePreference = mockModePreference;
    }


    @Override
    public void onStart() {
        super.onStart();
        Timber.d("Refresh subscriptionManager");
        subscriptionManager.refresh();
        // Permission is checked on every start, so returning to the screen with the camera now
        // granted switches straight to scanning.
        checkPermission();
    }

    @Override
    public void onStop() {
        Timber.d("Unsubscribe subscriptionManager");
        // Dropping every tracked subscription stops an in-flight pairing. Its doOnUnsubscribe then
        // finds it not terminated and navigates back.
        subscriptionManager.unsubscribeAll();
        super.onStop();
    }

    @Override
    public void onPause() {
        super.onPause();
        getView().clearErrors();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (REQUEST_CAMERA == requestCode) {
            if (permissionManager.isGrantResultGranted(grantResults)) {
                hasCameraPermission = true;
                startScanning();
            } else {
                hasCameraPermission = false;
                // A denial leaves the screen in manual entry without asking again;
                // onRetryPermission runs the check anew.
                resetToEntryMode();
            }
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // The Zigbee section is shown only when Zigbee 3 support is enabled.
        getView().setZigbeeVisible(featureToggle.isEnabled(Feature.ZIGBEE_3_SUPPORT));
    }

    @Override
    public void barcodeResult(BarcodeResult barcodeResult) {
        // Scans that arrive while the fragment is not resumed, and null results, are dropped.
        if (isResumed() && barcodeResult != null) {
            handleBarcode(barcodeResult.getText());
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
        // No-op, unused callback
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home button is always consumed. Any other item is logged and passed to the
        // superclass, whose answer is returned.
        boolean handled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                getView().navigateBack();
                break;
            default:
                Timber.e("onOptionsItemSelected unhandled option menu item");
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Submits only when the field is non-empty and the action is GO or UNSPECIFIED. The code
        // sent is read back from the view, not from v. Returning false leaves the event to default
        // handling.
        if (!Strings.isNullOrEmpty(v.getText()) && (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
            submitCode(getView().getInstallNumber());
            return true;
        }
        return false;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The Next button state is recomputed on every text change.
        validateInput(s.toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { /* Unused */ }

    @Override
    public void afterTextChanged(Editable s) { /* Unused */ }

    /**
     * Pairing waits up to 245 seconds for a connected status before addDevice turns the wait into
     * an error. The method is package-private and non-final, so a subclass can change the value.
     */
    int getTimeoutSeconds() {
        return 245;
    }

    void handleBarcode(String code) {
        Timber.d("Got barcode %s", code);
        // A code that fails AdtCode's validity check is reported as invalid and never sent to the
        // hub.
        AdtCode adtCode = AdtCode.parse(code);
        if(adtCode.isValid()) {
            submitCode(adtCode.getInstallCode());
        } else {
            handleCrcMismatch();
        }
    }

    public void submitCode(String code) {
        Timber.d("Got code %s", code);
        // Old errors are cleared and the code is shown as the device name before pairing starts.
        getView().clearErrors();
        getView().showDeviceName(code);
        pairDevice(code);
    }

    void checkPermission() {
        // The permission group id 4 here must match the one in requestCameraPermission.
        if(permissionManager.hasPermission(4)) {
            hasCameraPermission = true;
            startScanning();
        } else {
            // Without permission, the screen switches to manual entry first and then asks. The
            // answer arrives in onRequestPermissionsResult.
            hasCameraPermission = false;
            resetToEntryMode();
            requestCameraPermission();
        }
    }

    void resetToEntryMode() {
        // isPairing must be cleared before getStatusMessage runs, since that method reads the flag
        // to choose the entry-mode text.
        isPairing = false;
        getView().clearInput();
        getView().showCodeInput();
        getView().setDescription(getStatusMessage());
        getView().setInputEnabled(true);
        validateInput(getView().getInstallNumber());
    }

    /**
     * input must be non-null. Whitespace-only text, such as "  ", trims to empty and disables
     * Next.
     */
    void validateInput(String input) {
        boolean enabled = !input.trim().isEmpty();
        getView().setNextEnabled(enabled);
    }

    void startScanning() {
        // Set before getStatusMessage so the scan instruction is chosen. Manual input stays
        // disabled while the scanner is shown.
        isPairing = true;
        getView().showScanner();
        getView().showProgress();
        getView().setDescription(getStatusMessage());
        getView().setInputEnabled(false);
        validateInput(getView().getInstallNumber());
    }

    Observable<Device> addDevice(String code) {
        Timber.d("Add device with code %s", code);

        // With mock mode on, one fake device is emitted at once and the hub is never contacted.
        if (mockModePreference.get()) {
            return Observable.just(createMockDevice());
        }

        // Watches the hub's status stream for this code and skips every status except
        // DEVICE_CONNECTED. It maps the first connected status to its device and completes after
        // that single item. If nothing connects within getTimeoutSeconds, the wait fails.
        return deviceConnectManager
                .observeStatusWithCode(hub, code)
                .filter(new Func1<DeviceConnectStatus, Boolean>() {
                    @Override
                    public Boolean call(DeviceConnectStatus deviceConnectStatus) {
                        Timber.d("Found device %s %s", deviceConnectStatus.getDevice().getId(), deviceConnectStatus.getStatus().toString());
                        return deviceConnectStatus.getStatus() == DeviceConnectStatus.Status.DEVICE_CONNECTED;
                    }
                })
                .map(new Func1<DeviceConnectStatus, Device>() {
                    @Override
                    public Device call(DeviceConnectStatus deviceConnectStatus) {
                        Timber.d("Device connected %s %s", deviceConnectStatus.getDevice().getId(), deviceConnectStatus.getStatus().toString());
                        return deviceConnectStatus.getDevice();
                    }
                })
                .take(1)
                .timeout(getTimeoutSeconds(), TimeUnit.SECONDS)
                .onErrorResumeNext(new Func1<Throwable, Observable<Device>>() {
                    @Override
                    public Observable<Device> call(Throwable throwable) {
                        Timber.d(throwable, "Error while adding device");
                        // A timeout is rethrown as a RetrofitError network error wrapping an
                        // IOException. Any other error passes through unchanged.
                        if (throwable instanceof TimeoutException) {
                            return Observable.error(RetrofitError.networkError(new IOException("Timeout")));
                        }
                        return Observable.error(throwable);
                    }
                });
    }

    CharSequence getStatusMessage() {
        // Scanning always uses the instruction text. Entry mode uses the plain description, unless
        // Zigbee 3 support is on; then the adt_to_connect phrase inside the Zigbee description is
        // colored with the accent color.
        if(isPairing) {
            return getView().getString(R.string.adt_scan_instruction);
        } else if (!featureToggle.isEnabled(Feature.ZIGBEE_3_SUPPORT)) {
            return getView().getString(R.string.adt_scan_description);
        } else {
            String adtConnectString = getView().getString(R.string.adt_to_connect);
            return formatMessage(getView().getString(R.string.adt_scan_description_zigbee), adtConnectString, R.color.primary_accent);
        }
    }

    Device createMockDevice() {
        // Fixed placeholder values for mock mode. The date is parsed from a digit string, so the
        // leading zero is dropped and the value is 123456789.
        return new Device.Builder()
            .setId("Mock ID")
            .setName("Mock Name")
            .setStatus("")
            .setTypeId("Mock Type Id")
            .setNetwork("")
            .setRole("")
            .setTypeName("")
            .setDate(Long.parseLong("0123456789"))
            .build();
    }

    Observable<Long> successDelay() {
        // Emits once after 1500 ms and is composed with the same ioTransformer that pairing uses.
        return Observable.timer(1500, TimeUnit.MILLISECONDS)
                .compose(schedulers.<Long>ioTransformer());
    }

    SpannableStringBuilder formatMessage(String message, String search, int color) {
        // Resolves the color resource id through the view before handing it to
        // TextFormatter.colorText.
        return TextFormatter.colorText(message, search, getView().getColor(color));
    }

    public boolean resumeScanning() {
        // Does nothing and returns false when permission is missing or the scanner is already up.
        if (hasCameraPermission && !isPairing) {
            startScanning();
            return true;
        }
        return false;
    }

    public void showManualEntry() {
        resetToEntryMode();
    }

    public void showDuplicateMessage() {
        getView().showMessage(R.string.adt_duplicate_scan);
    }

    public void onRetryClicked() {
        // Resubmits the code stored by pairDevice, which may have come back through state restore.
        submitInstallNumber();
    }

    public void onNextClicked() {
        showSuccessIfReady();
    }

    public void onDoneClicked() {
        // Done applies the same success check as Next and then closes the view, whether or not
        // success was shown.
        showSuccessIfReady();
        getView().close();
    }

    void submitInstallNumber() {
        submitCode(installNumber);
    }

    void showSuccessIfReady() {
        // Success shows only while scanning with permission granted. In manual entry, Next and
        // Done show nothing here.
        if(hasCameraPermission && isPairing) {
            getView().showSuccess();
        }
    }

    void handlePairingError(RetrofitError error) {
        Timber.i(error, "Device pairing failed");
        // Progress is hidden for every error kind. UNEXPECTED and any other kind show no message
        // to the user.
        getView().hideProgress();
        switch(error.getKind()) {
            case NETWORK:
                getView().showNetworkError();
                break;
            case HTTP:
                getView().showInvalidCode();
                break;
            case UNEXPECTED:
                Timber.d(error, "Unexpected error");
                break;
            default:
                break;
        }
    }

    void onDeviceAdded(String installNumber) {
        Timber.d("Device %s successfully added", installNumber);
        showDelayedSuccess(installNumber);
    }

    void navigateBackOnCancel() {
        getView().navigateBack();
    }

    void showAddedDevice(String installNumber) {
        getView().hideProgress();
        // Runs after the success delay: progress is hidden and the paired code is written into the
        // install-number field.
        getView().setInstallNumber(installNumber);
    }

    void handleCrcMismatch() {
        // Gives the same view outcome as an HTTP error, after first clearing earlier errors.
        Timber.e("CRC mismatch!");
        getView().clearErrors();
        getView().hideProgress();
        getView().showInvalidCode();
    }

    void pairDevice(final String installNumber) {
        // The status is shown and the code stored before subscribing, so a retry or a saved state
        // has the code even if pairing fails.
        showConnecting();
        this.installNumber = installNumber;
        // Lets the unsubscribe hook tell a normal end, by completion or error, from a
        // cancellation.
        final AtomicBoolean terminated = new AtomicBoolean(false);
        subscriptionManager.add(addDevice(installNumber)
                        .compose(schedulers.ioTransformer())
                        .doOnTerminate(new Action0() {
                            @Override
                            public void call() {
                                // Set before the end reaches the subscriber, so the unsubscribe
                                // that follows a normal finish does not navigate back.
                                terminated.set(true);
                            }
                        })
                        .doOnUnsubscribe(new Action0() {
                            @Override
                            public void call() {
                                // Unsubscribed before completion: the pairing was cancelled
                                if(!terminated.get()) {
                                    navigateBackOnCancel();
                                }
                            }
                        })
                        .subscribe(new RetrofitObserver<Device>() {
                            @Override
                            public void onNext(Device device) {
                                onDeviceConnected(device);
                            }

                            void onDeviceConnected(Device device) {
                                // Passes the code captured by pairDevice rather than anything
                                // taken from the returned device.
                                AdtAddDevicesScannerPresenter.this.onDeviceAdded(installNumber);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                // Failures arrive as RetrofitError; handlePairingError maps them
                                // to messages.
                                AdtAddDevicesScannerPresenter.this.handlePairingError(error);
                            }
                        })
        );
    }

    void showConnecting() {
        String message = getView().getString(R.string.adt_connecting);
        getView().showStatus(message);
    }

    void requestCameraPermission() {
        // REQUEST_CAMERA is sent as the request code so the answer is matched in
        // onRequestPermissionsResult.
        permissionManager.requestPermissionGroupWithCode(4, R.string.allow_permission, R.string.permission_camera, REQUEST_CAMERA);
    }

    void showDelayedSuccess(final String installNumber) {
        String message = getView().getString(R.string.adt_added_to_your_hub);
        // The added message appears at once. The delayed step then hides progress and fills in the
        // code.
        getView().showStatus(message);

        // Tracked like pairing, so stopping before the 1.5 second delay ends skips
        // showAddedDevice.
        subscriptionManager.add(
                successDelay().subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long value) {
                        showAddedDevice(installNumber);
                    }
                })
        );
    }

    public void onRetryPermission() {
        // Runs the full check again and requests the permission again if it is still not granted.
        checkPermission();
    }
}
