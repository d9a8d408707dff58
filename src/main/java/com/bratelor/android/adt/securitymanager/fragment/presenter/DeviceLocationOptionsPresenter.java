/*
 * Lets the user pick a voice device name, location, room or chime for one hub device and saves
 * that choice. onCreate builds displayedOptions from the device in the arguments, as a flat list
 * or grouped under letter headers, and preselects the device's current value. The view reports
 * picks through onOptionSelected and index taps through onMenuItemClick. Saving runs
 * checkLocationHub, then updateDevice, and the outcome goes back to the view.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.adapter.DeviceLocationOptionsAdapter;
import com.bratelor.android.adt.securitymanager.adapter.SimpleMenuItemsAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presentation.DeviceLocationOptionsPresentation;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.BasicOption;
import com.bratelor.android.adt.securitymanager.model.CompositeDeviceLocation;
import com.bratelor.android.adt.securitymanager.model.DeviceLocationOptionsArguments;
import com.bratelor.android.adt.securitymanager.model.SectionHeader;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.checks.SpecificationCheckResult;
import com.bratelor.android.util.checker.location.LocationHubChecker;

import icepick.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.ChimeType;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceLocationOptionsPresenter extends BaseFragmentPresenter<DeviceLocationOptionsPresentation>
        implements DeviceLocationOptionsAdapter.OptionSelectedListener, SimpleMenuItemsAdapter.MenuItemClickListener {

    /**
     * Source of the index letters: showIndexLetters turns each of its 26 characters into one
     * entry, whether or not a section exists for it.
     */
    private static final String SELECTABLE_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    /**
     * Holds the rows handed to the view, headers included. onMenuItemClick returns indexes into
     * this same list as scroll positions, so it must stay in step with what the view shows; it is
     * refilled in place, never replaced.
     */
    final List<CompositeDeviceLocation> displayedOptions = new ArrayList<>();
    /**
     * The option whose title updateHubDevice sends. refreshOptions preselects it from the device's
     * current value, or the user sets it by picking, and it is saved across recreation.
     */
    @State
    BasicOption selectedOption;
    /**
     * Set once the user picks an option; while it is true, refreshOptions keeps selectedOption
     * instead of reselecting the device's stored value.
     */
    @State
    boolean radioBtnClicked;
    /**
     * Read only by onOptionSelected, where false leaves Done enabled after a pick.
     */
    boolean optionChanged;
    private final DeviceLocationOptionsArguments arguments;
    private final FenreRo fenreRo;
    private final SubscriptionManager subscriptionManager;
    private final CommonSchedulers schedulers;
    private final HubConnectivityManager hubConnectivityManager;
    private final LocationHubChecker locationHubChecker;
    /**
     * Starts empty so onDestroy can unsubscribe even when no update has run; each updateDevice
     * call replaces it.
     */
    private Subscription updateSubscription = Subscriptions.empty();

    @Inject
    DeviceLocationOptionsPresenter(DeviceLocationOptionsPresentation presentation,
                                   DeviceLocationOptionsArguments arguments, FenreRo fenreRo,
                                   SubscriptionManager subscriptionManager, CommonSchedulers schedulers,
                                   HubConnectivityManager hubConnectivityManager, LocationHubChecker locationHubChecker) {
        super(presentation);
        this.arguments = arguments;
        this.fenreRo = fenreRo;
        this.subscriptionManager = subscriptionManager;
        this.schedulers = schedulers;
        this.hubConnectivityManager = hubConnectivityManager;
        this.locationHubChecker = locationHubChecker;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // refreshOptions reads radioBtnClicked and selectedOption, so any saved values must
        // already be in place when it runs.
        refreshOptions();
        showIndexLetters();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Done stays disabled until some option is selected, whether preselected or picked.
        if (selectedOption == null) {
            getView().setDoneEnabled(false);
        } else {
            getView().setDoneEnabled(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        subscriptionManager.refresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only subscriptions added to the manager are cancelled here, such as the location check
        // from checkLocationHub; the device update is held apart.
        subscriptionManager.unsubscribeAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The update is released only here, so one that ends while the screen is stopped still
        // turns loading off and reports its result.
        updateSubscription.unsubscribe();
    }

    /**
     * Second step of saving. Loading is cleared; a passing check goes on to update the device from
     * the arguments, and a failing one shows the unavailable message instead.
     */
    void onSpecificationChecked(SpecificationCheckResult result) {
        getView().setLoading(false);
        if (result.isSuccess()) {
            updateDevice(arguments.getDevice());
        } else {
            getView().showUnavailableMessage();
        }
    }

    /**
     * Error path of checkLocationHub, covering both loading the location and the check itself. It
     * logs the error, clears loading and shows the error with fallback text.
     */
    void onArmableStatusError(RetrofitError error) {
        Timber.d(error, "Error retrieving armable status");
        getView().setLoading(false);
        getView().showUpdateError(error, "Error updating device", getView().getString(R.string.error_updating_adt_hub_fallback));
    }

    /**
     * First step of saving: turns loading on, loads the location named by arguments.getValue() and
     * runs the hub checker on it. Results go to onSpecificationChecked and errors to
     * onArmableStatusError, after ioTransformer is applied.
     */
    public void checkLocationHub() {
        getView().setLoading(true);
        subscriptionManager.add(
                fenreRo.loadLocation(arguments.getValue())
                        .flatMap(new Func1<Location, Observable<SpecificationCheckResult>>() {
                            @Override
                            public Observable<SpecificationCheckResult> call(Location location) {
                                return locationHubChecker.checkLocation(location);
                            }
                        })
                        .compose(schedulers.<SpecificationCheckResult>ioTransformer())
                        .subscribe(new RetrofitObserver<SpecificationCheckResult>() {
                            @Override
                            public void onNext(SpecificationCheckResult resultWrapper) {
                                onSpecificationChecked(resultWrapper);
                            }

                            @Override
                            public void onError(RetrofitError error) {
                                onArmableStatusError(error);
                            }
                        }));
    }

    /**
     * Third step of saving: the device or error from fetchHubForDevice, passed through
     * awaitNetworkWithThreading, goes to onUpdateSuccess or onUpdateError.
     */
    void updateDevice(final SecurityManagerHubDevice hubDevice) {
        updateSubscription = fetchHubForDevice(hubDevice).compose(schedulers.<SecurityManagerHubDevice>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<SecurityManagerHubDevice>() {
                    @Override
                    public void onNext(SecurityManagerHubDevice result) {
                        onUpdateSuccess(result);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        onUpdateError(error);
                    }
                });
    }

    /**
     * Takes the first available value of the location's hub and sends the update only when
     * SecuritySystemUtil.isAdtHub accepts that hub. A rejected hub becomes an unexpected
     * RetrofitError, which ends in onUpdateError.
     */
    public Observable<SecurityManagerHubDevice> fetchHubForDevice(final SecurityManagerHubDevice hubDevice) {
        return hubConnectivityManager.observeLocationHub(arguments.getValue())
                .firstAvailableValue()
                .flatMap(new Func1<Optional<Hub>, Observable<SecurityManagerHubDevice>>() {

                    @Override
                    public Observable<SecurityManagerHubDevice> call(Optional<Hub> hubOptional) {
                        return toUpdatedDevice(hubOptional);
                    }

                    public Observable<SecurityManagerHubDevice> toUpdatedDevice(Optional<Hub> hubOptional) {
                        Hub hub = hubOptional.orNull();
                        if (SecuritySystemUtil.isAdtHub(hub)) {
                            return updateHubDevice(hub, hubDevice);
                        }
                        return Observable.error(RetrofitError.unexpectedError(new IllegalStateException()));
                    }
                });
    }

    /**
     * Sends the zone type and four voice and chime fields, with exactly one field replaced by
     * selectedOption's title, chosen by the option type. The others keep the device's current
     * values, and absent ones go out as null. For ROOM, the room argument is the selected title,
     * while the device name, location and chime come from the device.
     */
    public Observable<SecurityManagerHubDevice> updateHubDevice(Hub hub, SecurityManagerHubDevice device) {
        String locationId = hub.getLocationId();
        String hubId = hub.getZigbeeId().get();

        // The chime goes out as its enum name, or null when the device has none, the same string
        // form getOptionValues offers for CHIME.
        String chimeValue = null;
        if (device.getChimeOptions().getValue().isPresent()) {
            chimeValue = device.getChimeOptions().getValue().get().name();
        }

        switch (arguments.getOptionsType()) {
            case DEVICE:
                return fenreRo.updateSecurityManagerHubDevice(locationId, hubId, device.getDeviceId(),
                        device.getZoneType().getValue(), selectedOption.getTitle(),
                        device.getVoiceLocationName().getValue().orNull(),
                        device.getVoiceRoomName().getValue().orNull(),
                        chimeValue);
            case LOCATION:
                return fenreRo.updateSecurityManagerHubDevice(locationId, hubId, device.getDeviceId(),
                        device.getZoneType().getValue(), device.getVoiceDeviceName().getValue().orNull(),
                        selectedOption.getTitle(),
                        device.getVoiceRoomName().getValue().orNull(),
                        chimeValue);
            case ROOM:
                return fenreRo.updateSecurityManagerHubDevice(locationId, hubId, device.getDeviceId(),
                        device.getZoneType().getValue(), device.getVoiceDeviceName().getValue().orNull(),
                        device.getVoiceLocationName().getValue().orNull(),
                        selectedOption.getTitle(),
                        chimeValue);
            case CHIME:
                return fenreRo.updateSecurityManagerHubDevice(locationId, hubId, device.getDeviceId(),
                        device.getZoneType().getValue(), device.getVoiceDeviceName().getValue().orNull(),
                        device.getVoiceLocationName().getValue().orNull(),
                        device.getVoiceRoomName().getValue().orNull(),
                        selectedOption.getTitle());
            // Any other option type emits no device, so onUpdateSuccess is not called.
            default:
                return Observable.empty();
        }
    }

    /**
     * Buckets options by first character in a TreeMap, so headers come out in String order, and
     * sorts each bucket before appending its header and rows. Kitchen, Basement and Back Door give
     * header B, Back Door, Basement, header K, Kitchen. Keys are case-sensitive, so a lowercase
     * initial gets its own header after the uppercase ones. An empty option makes charAt(0) throw.
     */
    void groupOptionsByLetter(List<String> options) {
        displayedOptions.clear();
        Map<String, List<String>> groupedLocations = new TreeMap<>();
        for (String option : options) {
            String firstCharacter = String.valueOf(option.charAt(0));
            List<String> optionsForFirstCharacter = groupedLocations.get(firstCharacter);
            if (optionsForFirstCharacter != null) {
                optionsForFirstCharacter.add(option);
            } else {
                optionsForFirstCharacter = new ArrayList<>();
                optionsForFirstCharacter.add(option);
                groupedLocations.put(firstCharacter, optionsForFirstCharacter);
            }
        }
        for (Map.Entry<String, List<String>> entry : groupedLocations.entrySet()) {
            String groupHeading = entry.getKey();
            SectionHeader sectionHeader = new SectionHeader(groupHeading);
            List<String> optionsForGroup = entry.getValue();
            Collections.sort(optionsForGroup);
            List<CompositeDeviceLocation> groupOptions = buildOptions(optionsForGroup);
            displayedOptions.add(sectionHeader);
            displayedOptions.addAll(groupOptions);
        }
    }

    /**
     * Turns raw values into BasicOption rows; for CHIME the label comes from the view's
     * getChimeLabel while the value stays the enum name. A row is marked selected when its value
     * equals the device's current value from getSelectedValue.
     */
    List<CompositeDeviceLocation> buildOptions(List<String> optionValues) {
        List<CompositeDeviceLocation> options = new ArrayList<>();
        SecurityManagerHubDevice device = arguments.getDevice();
        for (String value : optionValues) {
            String label = value;
            if (arguments.getOptionsType().equals(DeviceLocationOptionsArguments.DeviceOptionsType.CHIME)) {
                label = getView().getChimeLabel(value);
            }

            String selectedValue = getSelectedValue(device);
            boolean selected = value.equals(selectedValue);
            BasicOption option = new BasicOption(label, value, selected);
            options.add(option);
        }
        return options;
    }

    // A type whose value is absent falls through to the next type's value.
    String getSelectedValue(SecurityManagerHubDevice device) {
        // For ROOM with no room name but a chime value, the chime's enum name is returned; when
        // every field it falls through to is absent, the result is null.
        String selectedValue = null;
        switch (arguments.getOptionsType()) {
            case DEVICE:
                if (device.getVoiceDeviceName().getValue().isPresent()) {
                    selectedValue = device.getVoiceDeviceName().getValue().get();
                    break;
                }
            case LOCATION:
                if (device.getVoiceLocationName().getValue().isPresent()) {
                    selectedValue = device.getVoiceLocationName().getValue().get();
                    break;
                }
            case ROOM:
                if (device.getVoiceRoomName().getValue().isPresent()) {
                    selectedValue = device.getVoiceRoomName().getValue().get();
                    break;
                }
            case CHIME:
                if (device.getChimeOptions().getValue().isPresent()) {
                    selectedValue = device.getChimeOptions().getValue().get().name();
                    break;
                }

        }
        return selectedValue;
    }

    /**
     * Lists the choices for the current type, with chime types turned into their enum names; a
     * type that matches no case leaves the result null.
     */
    List<String> getOptionValues(SecurityManagerHubDevice device) {
        List<String> options = null;
        switch (arguments.getOptionsType()) {
            case DEVICE:
                options = device.getVoiceDeviceName().getOptions();
                break;
            case LOCATION:
                options = device.getVoiceLocationName().getOptions();
                break;
            case ROOM:
                options = device.getVoiceRoomName().getOptions();
                break;
            case CHIME:
                options = new ArrayList<>();
                for (ChimeType chimeType : device.getChimeOptions().getOptions()) {
                    options.add(chimeType.name());
                }
                break;
        }
        return options;
    }

    /**
     * The index always holds the full A to Z, independent of which headers groupOptionsByLetter
     * produced; onMenuItemClick handles letters that have no header.
     */
    void showIndexLetters() {
        List<Character> characters = new ArrayList<>();
        for (int i = 0; i < SELECTABLE_ALPHABET.length(); i++) {
            characters.add(SELECTABLE_ALPHABET.charAt(i));
        }
        getView().showIndexLetters(characters);
    }

    /**
     * A selectable list is flat with no headers; otherwise the options are grouped under letter
     * headers.
     */
    void refreshOptions() {
        SecurityManagerHubDevice device = arguments.getDevice();
        List<String> optionValues = getOptionValues(device);

        if (arguments.isSelectable()) {
            displayedOptions.clear();
            displayedOptions.addAll(buildOptions(optionValues));
        } else {
            groupOptionsByLetter(optionValues);
        }

        String selectedValue = getSelectedValue(device);
        // Unless the user has already picked, preselect the row whose title equals the device's
        // current value, the last match winning if several do. With no current value nothing is
        // preselected and selectedOption keeps what it held.
        if (!radioBtnClicked) {
            for (CompositeDeviceLocation compositeDeviceLocation : displayedOptions) {
                if (compositeDeviceLocation instanceof BasicOption) {
                    BasicOption basicOption = (BasicOption) compositeDeviceLocation;
                    if (selectedValue != null && selectedValue.equals((basicOption.getTitle()))) {
                        selectedOption = basicOption;
                    }
                }
            }
        }

        getView().showOptions(displayedOptions, selectedOption);
    }

    /**
     * Also where a hub rejected in fetchHubForDevice ends, as an unexpected RetrofitError.
     */
    void onUpdateError(RetrofitError error) {
        getView().setLoading(false);
        getView().showUpdateError(error, "Error updating device", getView().getString(R.string.error_updating_adt_hub_fallback));
    }

    void onUpdateSuccess(SecurityManagerHubDevice updatedDevice) {
        getView().setLoading(false);
        getView().showDeviceUpdated(updatedDevice);
    }

    /**
     * Scrolls to the header whose title equals the tapped letter, using its index in
     * displayedOptions, where headers and rows are counted alike. -1 means no header matched, and
     * the letter is shown as a message instead. With header B, two rows, then header K, tapping K
     * scrolls to 3.
     */
    @Override
    public void onMenuItemClick(String title) {
        int sectionLocation = -1;
        for (int i = 0; i < displayedOptions.size(); i++) {
            // The title is read only after the type check passes, so only -1 rows are cast to
            // SectionHeader.
            CompositeDeviceLocation compositeDeviceLocation = displayedOptions.get(i);
            // item type -1 marks a section header
            if (compositeDeviceLocation.getItemType() == -1
                    && ((SectionHeader) compositeDeviceLocation).getTitle() != null
                    && ((SectionHeader) compositeDeviceLocation).getTitle().equals(title)) {
                sectionLocation = i;
                break;
            }
        }

        if (sectionLocation == -1) {
            getView().showMessage(title);
        } else {
            getView().scrollToSection(sectionLocation);
        }
    }

    /**
     * Records the pick so later refreshes keep it, and enables Done while optionChanged is false,
     * which is its default.
     */
    @Override
    public void onOptionSelected(BasicOption option) {
        radioBtnClicked = true;
        selectedOption = option;
        getView().setDoneEnabled(!optionChanged);
    }
}
