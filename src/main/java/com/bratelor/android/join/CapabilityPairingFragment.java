/*
 * Fragment shown while a hub looks for a new device or replaces an existing one. The newInstance
 * arguments pick the mode: with a device to replace a ZwaveReplaceManager runs, otherwise a
 * DeviceJoinManager. Work starts in onResume() and is cancelled in onPause(). When a device joins,
 * its type definition may be checked against the allowed capabilities, and a pass routes it after
 * a short delay to the new device page or the Callback. In join mode the searching label is cut to
 * fit its measured width.
 */
package com.bratelor.android.join;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.ui.SmartAlert;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.BaseFragment;
import com.bratelor.android.plus.fragment.NewDevicePageFragment;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.DeviceMetricsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.grantland.widget.AutofitTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.capability.Capability;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceTypeDefinition;
import fenrero.models.hub.Hub;
import fenrero.rx.OnNextObserver;
import fenrero.rx.RetrofitObserver;

public class CapabilityPairingFragment extends BaseFragment implements JoinCallback {

    @BindView(R.id.searching_label)
    AutofitTextView searchingLabel;

    @BindView(R.id.circles_container)
    View circlesContainer;

    @BindView(R.id.hello_text)
    View helloText;

    @BindView(R.id.progress)
    ProgressBar progress;

    @Inject
    FenreRo fenreRo;

    @Inject
    ClientConnManager clientConnManager;

    @Inject
    SubscriptionManager subscriptionManager;

    private DeviceJoinManager joinManager;
    private ZwaveReplaceManager zwaveReplaceManager;
    private Hub hub;
    /**
     * Null when no capabilities were passed, which makes onDeviceJoined skip the compatibility
     * check.
     */
    private List<String> supportedCapabilities;
    /**
     * Every use is null-guarded; while it is null, a ready device is not reported.
     */
    private Callback callback;
    /**
     * May be null when no name was passed in the arguments.
     */
    private String defaultDeviceName;


    /**
     * Replace mode: needs a non-null hub and device, reuses the old device's label as the default
     * name when present, and never opens the config page after joining.
     */
    public static CapabilityPairingFragment newInstance(Hub hub, Device replaceDevice) {
        Preconditions.checkNotNull(hub);
        Preconditions.checkNotNull(replaceDevice);

        Bundle args = new Bundle();
        if (replaceDevice.getLabel().isPresent()) {
            args.putString("key_default_name", replaceDevice.getLabel().get());
        }
        args.putBoolean("key_launch_device_config", false);
        args.putSerializable("key_hub", hub);
        args.putSerializable("key_device_replace", replaceDevice);

        CapabilityPairingFragment capabilityPairingFragment = new CapabilityPairingFragment();
        capabilityPairingFragment.setArguments(args);

        return capabilityPairingFragment;
    }


    /**
     * Pairs a new device of one of the given capabilities; key_default_name is stored only when a
     * name is given, and key_launch_device_config decides whether its config page follows the join.
     */
    public static CapabilityPairingFragment newInstance(Hub hub, List<String> capabilities, String defaultName, boolean launchDeviceConfig) {
        Preconditions.checkNotNull(hub);
        Preconditions.checkNotNull(capabilities);

        Bundle args = new Bundle();
        if (defaultName != null) {
            args.putString("key_default_name", defaultName);
        }
        args.putBoolean("key_launch_device_config", launchDeviceConfig);
        args.putSerializable("key_hub", hub);
        // Stored as a String array; onCreate copies it back into a new ArrayList.
        args.putStringArray("key_capability", capabilities.toArray(new String[capabilities.size()]));

        CapabilityPairingFragment capabilityPairingFragment = new CapabilityPairingFragment();
        capabilityPairingFragment.setArguments(args);

        return capabilityPairingFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String[] capabilitiesArray = getArguments().getStringArray("key_capability");
        // Absent in replace mode, which leaves supportedCapabilities null.
        if (capabilitiesArray != null) {
            supportedCapabilities = new ArrayList<>();
            Collections.addAll(supportedCapabilities, capabilitiesArray);
        }

        defaultDeviceName = getArguments().getString("key_default_name");
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capability_pairing, container, false);
        bindViews(view);

        // Replace mode shows the plain label; join mode shows the named label, which is truncated
        // after layout.
        boolean isZwaveReplaceMode = getArguments().getSerializable("key_device_replace") != null;
        if (!isZwaveReplaceMode) {
            showSearchingLabelWithName();
        } else {
            showSearchingLabel();
        }
        this.helloText.setVisibility(View.GONE);
        this.progress.setVisibility(View.VISIBLE);

        DeviceMetricsUtil metricsUtil = new DeviceMetricsUtil(getActivity());
        metricsUtil.centerHorizontally(this.circlesContainer, R.dimen.discovery_circles_margin);
        TextView headerName = (TextView) ButterKnife.findById(view, R.id.header_text);
        headerName.setText(getString(R.string.title_add_device));
        return view;
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        hub = (Hub) getArguments().getSerializable("key_hub");
        Device deviceToReplace = (Device) getArguments().getSerializable("key_device_replace");
        // Exactly one manager is created and the other stays null. onResume() and onPause() branch on which one
        // is non-null.
        if (deviceToReplace == null) {
            // This fragment is passed in as its JoinCallback.
            joinManager = new DeviceJoinManager(getActivity(), this, hub, fenreRo, clientConnManager);
        } else {
            zwaveReplaceManager = new ZwaveReplaceManager(getActivity(), hub, deviceToReplace, this, fenreRo, clientConnManager);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Called before any subscription is added here. onPause() unsubscribes everything the manager
        // holds.
        subscriptionManager.refresh();
        if (joinManager != null) {
            joinManager.startJoining();
        } else if (zwaveReplaceManager != null) {
            // Only the replace flow's subscription is tracked. The join manager is stopped
            // explicitly in onPause().
            subscriptionManager.addAllFromList(zwaveReplaceManager.startReplace());
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (joinManager != null) {
            joinManager.stopJoining();
        }
        // Cancels the replace subscription, any pending type lookup and any pending delayed route,
        // so their results are no longer delivered.
        subscriptionManager.unsubscribeAll();
    }


    @Override
    protected void inject(final FragmentComponent component) {
        super.inject(component);
        component.injectCapabilityPairingFragment(this);
    }


    private void showSearchingLabelWithName() {
        if (searchingLabel != null) {
            // Waits for the first layout, when the label's width is known, then removes itself so
            // it runs only once.
            searchingLabel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    int aftWidth = searchingLabel.getMeasuredWidth();
                    searchingLabel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The measured width times an integer resource becomes the pixel budget for
                    // truncateLabel, e.g. width 300 and a resource of 1 give 300.
                    int maxAftCharacters = aftWidth * getResources().getInteger(R.integer.max_aft_text);
                    searchingLabel.setText(truncateLabel(maxAftCharacters, searchingLabel.getText().toString()));
                }
            });
            // Set before layout runs, so onGlobalLayout truncates this formatted text.
            searchingLabel.setText(getString(R.string.label_searching_for_device_named, defaultDeviceName));
        }
    }


    /**
     * Returns the text unchanged when its width is below maxPixels; otherwise it binary-searches a
     * prefix length that fits the budget minus the ellipsis width, trims that prefix and appends
     * the ellipsis.
     */
    private String truncateLabel(int maxPixels, String text) {
        StringBuilder truncBuilder = new StringBuilder();
        String ellipsis = getString(R.string.ellipsis);

        float searchingSize = getResources().getDimension(R.dimen.discovery_screen_title);
        Typeface searchingTypeface = searchingLabel.getTypeface();
        int textLength = measureTextWidth(searchingSize, searchingTypeface, text);
        if (maxPixels > textLength) {
            return text;
        }

        int ellipsisLength = measureTextWidth(searchingSize, searchingTypeface, ellipsis);
        // Budget left once the ellipsis is reserved, e.g. 300 px minus a 20 px ellipsis leaves
        // 280.
        int startIndex = maxPixels - ellipsisLength;
        int endIndex = text.length() - 1;
        // Searches prefix lengths from 1 to length - 1; the result stays within 0..length - 1, so
        // the substring below is in range.
        int truncIndex = findTruncateIndex(startIndex, 1, endIndex, text);

        truncBuilder.append(text.substring(0, truncIndex).trim()).append(ellipsis);
        return truncBuilder.toString();
    }


    /**
     * Recursive binary search: the midpoint prefix is measured, and the range moves right when it
     * fits under maxPixels and left otherwise, until lower reaches or passes higher, which is
     * returned. E.g. for 1..9 the midpoint is 5, and if five characters fit the next range is
     * 6..9.
     */
    private int findTruncateIndex(final int maxPixels, int lower, int higher, final String text) {

        if (lower < higher) {
            // Midpoint rounded down, e.g. (9 - 1) / 2 + 1 = 5.
            int index = (int) ((double) (higher - lower) / 2) + lower;

            float size = getResources().getDimension(R.dimen.discovery_screen_title);

            String searchingSubString = text.substring(0, index);
            int searchingLength = measureTextWidth(size, searchingLabel.getTypeface(), searchingSubString);

            if (maxPixels > searchingLength) {
                return findTruncateIndex(maxPixels, index + 1, higher, text);
            } else {
                return findTruncateIndex(maxPixels, lower, index - 1, text);
            }
        }
        return higher;
    }


    /**
     * A fresh Paint per call carries only this size and typeface, so no other styling of the label
     * affects the result.
     */
    private int measureTextWidth(final float textSize, final Typeface typeface, final String text) {
        Paint paint = new Paint();
        paint.setTextSize(textSize);
        paint.setTypeface(typeface);
        //returns the minimum bounding rectangle for the text
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.width();
    }


    private void showSearchingLabel() {
        if (searchingLabel != null) {
            searchingLabel.setText(getString(R.string.label_searching_for_device));
        }
    }


    @Override
    public void onDeviceJoined(final Device discoveredDevice) {
        if (supportedCapabilities == null) {
            // Capabilities were not passed in, so bypass compatibility check
            routeAfterDelay(discoveredDevice);
            return;
        }
        // Otherwise the device routes only if its type lists an allowed capability.
        checkCapabilitiesSupported(discoveredDevice);
    }


    /**
     * Fetches the device's type definition and chooses an outcome: a known type with an allowed
     * capability routes, a known type without one shows the unsupported-type label, and an unknown
     * type or a failed call shows the no-retry label.
     */
    private void checkCapabilitiesSupported(final Device discoveredDevice) {

        RetrofitObserver<DeviceTypeDefinition> observer = new RetrofitObserver<DeviceTypeDefinition>() {

            @Override
            public void onNext(final DeviceTypeDefinition deviceTypeDefinition) {
                handleDefinition(deviceTypeDefinition);
            }


            @Override
            public void onError(final RetrofitError retrofitError) {
                reportRetrofitError(retrofitError, "failed in call to get device type definitions");
                showUnsupportedLabel(discoveredDevice);
            }


            void handleDefinition(DeviceTypeDefinition deviceTypeDefinition) {
                // Compared by reference with the unknown() value.
                if (deviceTypeDefinition != DeviceTypeDefinition.unknown()) {
                    if (hasSupportedCapability(deviceTypeDefinition.getCapabilities())) {
                        routeAfterDelay(discoveredDevice);
                    } else {
                        showCapabilityFoundLabel(discoveredDevice);
                    }
                } else {
                    showUnsupportedLabel(discoveredDevice);
                }
            }
        };

        // Looks up the type definition under the hub's location. The subscription is held by
        // subscriptionManager, so onPause() cancels it.
        subscriptionManager.add(
            fenreRo.getDeviceType(hub.getLocationId(), discoveredDevice.getTypeId())
                .compose(CommonSchedulers.<DeviceTypeDefinition> ioTransform())
                .subscribe(observer)
        );
    }


    private void routeAfterDelay(final Device discoveredDevice) {
        if (searchingLabel != null) {
            searchingLabel.setText(R.string.label_device_discovered);
        }
        // Emits the single device after 1.5 s on the main thread; it is held by
        // subscriptionManager so onPause() cancels a pending route.
        subscriptionManager.add(
            Observable.from(new Device[] {discoveredDevice})
                .delay(1500L, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnNextObserver<Device>() {
                    @Override
                    public void onNext(final Device s) {
                        handleDevice(s);
                    }


                    void handleDevice(Device discoveredDevice) {
                        // Skips routing if the fragment is finishing by the time the delay ends.
                        if (!isFragmentFinishing()) {
                            // Config mode opens the new device page, which reports to the callback
                            // with a null name; otherwise the callback gets the default name.
                            if (getArguments().getBoolean("key_launch_device_config")) {
                                openNewDevicePage(discoveredDevice);
                            } else {
                                String defaultName = getArguments().getString("key_default_name");
                                if (callback != null) {
                                    callback.onDeviceReady(discoveredDevice, defaultName);
                                }
                            }
                        }
                    }
                })
        );
    }


    /**
     * True at the first device capability equal to any allowed one; an empty list on either side
     * gives false.
     */
    private boolean hasSupportedCapability(final List<String> deviceCapabilities) {
        for (String deviceCapability : deviceCapabilities) {
            for (String supportedCapability : supportedCapabilities) {
                if (supportedCapability.equals(deviceCapability)) {
                    return true;
                }
            }
        }
        return false;
    }


    private void showCapabilityFoundLabel(final Device discoveredDevice) {
        if (searchingLabel != null) {
            searchingLabel.setText(R.string.label_device_discovered_of_unsupported_type);
        }
    }


    private void showUnsupportedLabel(final Device discoveredDevice) {
        if (searchingLabel != null) {
            searchingLabel.setText(R.string.label_device_discovered_of_unsupported_type_no_retry);
        }
    }


    @Override
    public void onJoinCancelled() {
        // Only while attached, since the dialog and getString need a host.
        if (isAdded()) {
            showErrorDialog("Hub is disconnected", getString(R.string.dialog_error_no_connect));
        }
    }


    @Override
    public void showError(final String message) {
        SmartAlert.error(getActivity(), message).show();

    }


    @Override
    public void showMessage(final String message) {
        if (searchingLabel != null) {
            searchingLabel.setText(message);
        }
        // Showing a message also hides the progress bar; INVISIBLE keeps its layout space.
        progress.setVisibility(View.INVISIBLE);
    }


    /**
     * The callback hears first, with a null name; then the page is pushed on the activity's page
     * flow with the default name from the arguments.
     */
    private void openNewDevicePage(final Device device) {
        if (callback != null) {
            callback.onDeviceReady(device, null);
        }

        String defaultName = getArguments().getString("key_default_name");
        NewDevicePageFragment newDevicePageFragment = NewDevicePageFragment.newInstance(device.getId(), defaultName);
        BaseActivity.get(getActivity()).getPagesFlowHost().getPageFragmentManager().pushPage(newDevicePageFragment);
    }

    /**
     * Receives the ready device and the name to offer; the name is null on the config-page route.
     */
    public interface Callback {
        void onDeviceReady(Device device, String name);
    }
}
