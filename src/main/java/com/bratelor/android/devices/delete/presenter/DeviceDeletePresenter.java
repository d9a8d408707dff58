/*
 * Drives a screen that removes one device from a location. On start it reuses a restored
 * FullDeviceInfo, or loads the device, its installed smart apps and the support info in parallel,
 * and then shows the details. A delete click either calls a plain delete (non-Z-Wave) or starts
 * repeated Z-Wave exclusion requests while hub event streams are watched for a removal or an error
 * message. A successful removal runs onDeviceRemoved, which sets doneDeleting and shouldGoHome, so
 * Done and back then open the things screen. Subscriptions live in the subscription manager and in
 * deleteSubscription, and onStop clears both; methods that read fullDeviceInfo assume loading has
 * finished.
 */
package com.bratelor.android.devices.delete.presenter;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;
import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicepreferences.model.DeviceDeleteArguments;
import com.bratelor.android.devices.delete.presentation.DeviceDeletePresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import icepick.State;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.subscriptions.Subscriptions;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.smartapp.InstalledSmartApp;
import fenrero.models.support.SupportInfo;
import fenrero.rx.RetrofitErrorAction;
import fenrero.rx.RetrofitErrorObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

public class DeviceDeletePresenter extends BaseFragmentPresenter<DeviceDeletePresentation> {

    /**
     * The loaded device, its smart apps and support info, kept in state so that
     * the screen can be restored.
     */
    @State FullDeviceInfo fullDeviceInfo = null;
    /**
     * Set to true once removal succeeds; from then on back press and Done open the things screen
     * instead of only closing.
     */
    @State boolean shouldGoHome = false;
    /**
     * Set together with shouldGoHome on removal; refreshView checks it so that a restored screen
     * shows the removed state again rather than the device details.
     */
    @State boolean doneDeleting = false;

    private final SubscriptionManager subscriptionManager;
    private final ClientConnManager clientConnManager;
    private final CommonSchedulers schedulers;
    private final FenreRo fenreRo;
    private final BooleanPreference securityDevicesPreference;
    private final HubConnectivityManager hubConnectivityManager;
    private final String locationId;
    private final String deviceId;

    /**
     * Holds the exclusion polling apart from subscriptionManager so that forceDeleteDevice can
     * stop it alone. It starts empty, so unsubscribing it in onStop before any exclusion does
     * nothing.
     */
    private Subscription deleteSubscription = Subscriptions.empty();

    /**
     * deviceId and locationId come from the arguments; locationId is read from getValue().
     */
    @Inject
    public DeviceDeletePresenter(DeviceDeletePresentation presentation,
                                 DeviceDeleteArguments deviceDeleteArguments,
                                 SubscriptionManager subscriptionManager,
                                 ClientConnManager clientConnManager,
                                 CommonSchedulers schedulers,
                                 BooleanPreference securityDevicesPreference,
                                 FenreRo fenreRo,
                                 HubConnectivityManager hubConnectivityManager) {
        super(presentation);
        this.subscriptionManager = subscriptionManager;
        this.clientConnManager = clientConnManager;
        this.schedulers = schedulers;
        this.fenreRo = fenreRo;
        this.deviceId = deviceDeleteArguments.getDeviceId();
        this.locationId = deviceDeleteArguments.getValue();
        this.securityDevicesPreference = securityDevicesPreference;
        this.hubConnectivityManager = hubConnectivityManager;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The manager is refreshed on every start, matching unsubscribeAll in onStop, before
        // loadDeviceInfo adds its subscription.
        subscriptionManager.refresh();
        loadDeviceInfo();
    }

    @Override
    public void onStop() {
        super.onStop();

        // Stopping cancels loading, event listening, force delete and the exclusion polling, so a
        // stopped screen gets no further callbacks.
        subscriptionManager.unsubscribeAll();
        deleteSubscription.unsubscribe();
    }

    /**
     * Returns true only after a removal, when it has opened the things screen; false leaves the
     * back press to the caller.
     */
    public boolean handleBackPressed() {
        // the back press is consumed only when the screen should go home
        boolean shouldGoHome = this.shouldGoHome;
        if(shouldGoHome) {
            getView().openThings();
        }

        return shouldGoHome;
    }

    public void onCancel() {
        getView().close();
    }

    /**
     * Force deletes the device using its hub id and device network id.
     */
    public void forceDeleteDevice() {
        // Needs fullDeviceInfo to be loaded. If either the hub id or the device network id is
        // missing, no request is made and the delete error is shown. The observer reacts only to
        // errors, so a successful request alone changes nothing; completion comes from the hub's
        // removal event through listenForDeletionEvents and onDeviceRemoved.
        Device device = fullDeviceInfo.getDevice();
        String hubId = device.getHubId().orNull();
        String deviceNetworkId = device.getDeviceNetworkId().orNull();
        if(hubId != null && deviceNetworkId != null) {
            // Stop any running exclusion before force deleting.
            deleteSubscription.unsubscribe();

            getView().setForceDeleteVisible(false);
            getView().showProgress(true, 2131297173);

            // Listening starts before the request so that the removal event the hub reports
            // afterwards is already observed.
            listenForDeletionEvents();
            subscriptionManager.add(fenreRo.forceDelete(locationId, hubId, deviceNetworkId)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitErrorObserver<Void>() {
                    @Override
                    public void onError(RetrofitError error) {
                        showDeleteError();
                    }
                })
            );
        }
        else {
            showDeleteError();
        }
    }

    public void onHelpClicked() {
        Device device = fullDeviceInfo.getDevice();
        String url;
        // Z-Wave devices always get the fixed exclusion help page. Other devices get the support
        // URL from the support info, or the general help page when there is none.
        if (isZwaveDevice(device)) {
            url = "https://help.vendor.example/hc/en-us/articles/200878314-How-to-exclude-Z-Wave-devices";
        }
        else {
            url = fullDeviceInfo.getSupportUrl().isPresent()
                    ? fullDeviceInfo.getSupportUrl().get()
                    : "https://help.vendor.example";
        }

        getView().openUrl(url);
    }

    public void onDoneClicked() {
        if(shouldGoHome) {
            getView().openThings();
        }
        else {
            getView().close();
        }
    }

    /**
     * Both paths end in onDeviceRemoved: exclusion through a hub removal event, the direct delete
     * through its successful response.
     */
    public void onDeleteClicked() {
        Device device = fullDeviceInfo.getDevice();
        if(isZwaveDevice(device)) {
            startExclusion();
        }
        else {
            deleteDevice();
        }
    }

    /**
     * Loads the hub's security devices and stores whether there are none.
     */
    void loadSecurityDevices() {
        // Uses the first available hub value for the location. If there is no hub, or the hub has
        // no zigbee id, an empty list is emitted, so the preference becomes true. Load errors are
        // only logged and leave the preference unchanged.
        subscriptionManager.add(hubConnectivityManager.observeLocationHub(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Optional<Hub>, Observable<List<SecurityManagerHubDevice>>>() {
                    @Override
                    public Observable<List<SecurityManagerHubDevice>> call(Optional<Hub> hubOptional) {
                        Hub hub = hubOptional.orNull();
                        if (hub != null && hub.getZigbeeId().isPresent()) {
                            String zigbeeId = hub.getZigbeeId().get();
                            return fenreRo.getSecurityManagerHubDevices(locationId, zigbeeId);
                        } else {
                            return Observable.just(new ArrayList<SecurityManagerHubDevice>());
                        }
                    }
                })
                .compose(schedulers.<List<SecurityManagerHubDevice>>awaitNetworkWithThreading())
                .subscribe(new RetrofitObserver<List<SecurityManagerHubDevice>>() {
                    @Override
                    public void onNext(List<SecurityManagerHubDevice> devices) {
                        onSecurityDevices(devices);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        logSecurityLoadError(error);
                    }

                    public void onSecurityDevices(List<SecurityManagerHubDevice> devices) {
                        storeSecurityDevicesPresence(devices);
                    }
                }));
    }

    /**
     * Success calls onDeviceRemoved directly, without waiting for a hub event; any error shows the
     * delete error.
     */
    void deleteDevice() {
        getView().setProgressVisible(true);
        subscriptionManager.add(fenreRo.deleteDevice(locationId, deviceId, true)
                .compose(schedulers.ioTransformer())
                .subscribe(new RetrofitObserver<Void>() {
                    @Override
                    public void onNext(Void response) {
                        onDeleted(response);
                    }

                    @Override
                    public void onError(RetrofitError error) {
                        showDeleteError();
                    }

                    public void onDeleted(Void response) {
                        onDeviceRemoved();
                    }
                }));
    }

    /**
     * Starts Z-Wave exclusion of the device and listens for the hub's removal events.
     */
    void startExclusion() {
        // Deletion events are listened for before polling starts, so a removal reported after the
        // first exclusion request is already observed.
        getView().showProgress(true, 2131297038);
        getView().setMessage(2131297046);
        listenForDeletionEvents();

        deleteSubscription = createExclusionObservable()
                    .compose(schedulers.ioTransformer())
                    .subscribe(new RetrofitErrorObserver<Void>() {
                        @Override
                        public void onError(RetrofitError error) {
                            showDeleteError();
                        }
                    });
    }

    /**
     * Listens for hub events reporting the Z-Wave removal or an error.
     */
    void listenForDeletionEvents() {
        // The events themselves are handled in each watcher's doOnNext (removal runs
        // onDeviceRemoved, an error message runs showDeleteError). This observer only reacts when
        // the merged stream fails. Each call adds another listener to the manager.
        subscriptionManager.add(Observable.merge(watchRemovalEvents(), watchErrorEvents())
            .compose(schedulers.<Event>ioTransformer())
            .subscribe(new RetrofitErrorObserver<Event>() {
                @Override
                public void onError(RetrofitError error) {
                    showDeleteError();
                }
            })
        );
    }

    /**
     * Hides progress and shows the failure message with an OK button. The delete flags are
     * untouched, so Done still only closes.
     */
    void showDeleteError() {
        getView().setProgressVisible(false);
        getView().setMessage(2131297042);
        getView().showOkButton();
    }

    void logSecurityLoadError(RetrofitError error) {
        Timber.d(error, "Failed to load security devices");
    }

    void storeSecurityDevicesPresence(List<SecurityManagerHubDevice> devices) {
        // Stores whether the list is empty, not whether devices exist: zero security devices
        // stores true, one or more stores false.
        securityDevicesPreference.set(devices.isEmpty());
    }

    /**
     * Triggered by a Z-Wave removal event or a successful delete response.
     * Notifies the user a device has been removed.
     */
    void onDeviceRemoved() {
        // Also reached from refreshView after a restore, so security devices are reloaded and the
        // removal is tracked again on each such refresh. The tracking label falls back to the
        // device name when the device has no label.
        Device device = fullDeviceInfo.getDevice();
        loadSecurityDevices();
        this.doneDeleting = true;
        this.shouldGoHome = true;

        getView().setProgressVisible(false);
        getView().setForceDeleteVisible(false);
        getView().setMessage(2131297049);
        getView().showOkButton();
        getView().trackEvent("Device Management", "Removed device",
                device.getLabel().or(device.getName()));
    }

    /**
     * Results come on the main thread; errors are logged and then passed on, so the zip in
     * loadDeviceInfo fails with them.
     */
    Observable<Device> loadDevice() {
        return fenreRo.loadDevice(locationId, deviceId)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnError(new RetrofitErrorAction() {
                    @Override
                    public void call(RetrofitError error) {
                        Timber.d(error, "Failed to load installed smart apps");
                    }
                });
    }

    /**
     * Loads the device info and displays it to the user.
     *
     * If there is a problem loading the device info, the user is shown an error.
     */
    void loadDeviceInfo() {
        // Restored info is reused so that recreating the screen does not fetch everything again.
        if(fullDeviceInfo != null) {
            onDeviceInfoLoaded(fullDeviceInfo);
        }
        else {
            getView().showProgress(true, 2131297044);
            // zip emits once all three sources have produced a value. An error from the smart apps
            // or the device load ends in showLoadError, while support info errors never reach here
            // because loadSupportInfo turns them into absent. Absent support info becomes a null
            // supportInfo.
            subscriptionManager.add(Observable.zip(loadInstalledSmartApps(), loadDevice(), loadSupportInfo(),
                    new Func3<List<InstalledSmartApp>, Device, Optional<SupportInfo>, FullDeviceInfo>() {
                        @Override
                        public FullDeviceInfo call(List<InstalledSmartApp> installedSmartApps, Device device, Optional<SupportInfo> optional) {
                            return combineDeviceInfo(installedSmartApps, device, optional);
                        }

                        public FullDeviceInfo combineDeviceInfo(List<InstalledSmartApp> installedSmartApps,
                                                                Device device,
                                                                Optional<SupportInfo> optional) {
                            return new FullDeviceInfo(installedSmartApps, device, optional.orNull());
                        }
                    })
                    .compose(schedulers.<FullDeviceInfo>ioTransformer())
                    .subscribe(new RetrofitObserver<FullDeviceInfo>() {
                        @Override
                        public void onNext(FullDeviceInfo deviceInfo) {
                            handleDeviceInfo(deviceInfo);
                        }

                        @Override
                        public void onError(RetrofitError error) {
                            showLoadError();
                        }

                        public void handleDeviceInfo(FullDeviceInfo fullDeviceInfo) {
                            onDeviceInfoLoaded(fullDeviceInfo);
                        }
                    }));
        }
    }

    void showLoadError() {
        getView().setProgressVisible(false);
        getView().setMessage(2131297045);
        getView().showOkButton();
    }

    /**
     * Triggered when the device/smart app info has been loaded.
     *
     * Stores the loaded info and refreshes the view with it.
     */
    void onDeviceInfoLoaded(FullDeviceInfo loadedFullDeviceInfo) {
        // The field is stored before refreshView, because refreshView and the later click handlers
        // read it.
        getView().setProgressVisible(false);
        this.fullDeviceInfo = loadedFullDeviceInfo;
        Device device = loadedFullDeviceInfo.getDevice();
        if (isZwaveDevice(device)) {
            getView().setHelpText(2131297051);
        }
        refreshView();
    }

    Observable<List<InstalledSmartApp>> loadInstalledSmartApps() {
        return fenreRo.getInstalledSmartAppsForDevice(locationId, deviceId)
                .observeOn(schedulers.mainThreadScheduler())
                .doOnError(new RetrofitErrorAction() {
                    @Override
                    public void call(RetrofitError error) {
                        Timber.d(error, "Failed to load installed smart apps");
                    }
                });
    }

    /**
     * Takes the first available value; a null becomes absent and any error becomes absent, so
     * missing support info never blocks loading.
     */
    Observable<Optional<SupportInfo>> loadSupportInfo() {
        return fenreRo.getSupportInfo(locationId)
                .firstAvailableValue()
                .map(new Func1<SupportInfo, Optional<SupportInfo>>() {
                    @Override
                    public Optional<SupportInfo> call(SupportInfo supportInfo) {
                        return toOptional(supportInfo);
                    }

                    public Optional<SupportInfo> toOptional(SupportInfo supportInfo) {
                        return Optional.fromNullable(supportInfo);
                    }
                })
                .onErrorReturn(new Func1<Throwable, Optional<SupportInfo>>() {
                    @Override
                    public Optional<SupportInfo> call(Throwable throwable) {
                        return absentOnError(throwable);
                    }

                    public Optional<SupportInfo> absentOnError(Throwable throwable) {
                        return Optional.absent();
                    }
                });
    }

    boolean isZwaveDevice(Device device) {
        // A null device counts as not Z-Wave.
        return device != null && Device.DeviceNetwork.from(device.getNetwork()) == Device.DeviceNetwork.ZWAVE;
    }

    Observable<Event> watchRemovalEvents() {
        // An absent hub id is passed to the source filter as an empty string.
        String hubId = fullDeviceInfo.getDevice().getHubId().or("");
        return clientConnManager.observeEvents()
            .filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hubId))
            .filter(new Func1<Event, Boolean>() {
                @Override
                public Boolean call(Event event) {
                    return isRemovalEvent(event);
                }

                public Boolean isRemovalEvent(Event event) {
                    Device device = fullDeviceInfo.getDevice();
                    String value = event.getValue();
                    String deviceNetworkId = device.getDeviceNetworkId().or("");
                    // Matches hub values that contain both the removal text and this device's
                    // network id; for example "zw removed device: 0A" matches a device whose
                    // network id is 0A. With no network id the empty string is contained in every
                    // value, so any removal message from the hub matches.
                    return value != null && value.contains("zw removed device: ") && value.contains(deviceNetworkId);
                }
            })
            .observeOn(schedulers.mainThreadScheduler())
            .doOnNext(new Action1<Event>() {
                @Override
                public void call(Event event) {
                    onRemoved(event);
                }

                public void onRemoved(Event event) {
                    onDeviceRemoved();
                }
            });
    }

    Observable<Event> watchErrorEvents() {
        String hubId = fullDeviceInfo.getDevice().getHubId().or("");
        return clientConnManager.observeEvents().filter(EventHelper.eventSourceFilter(Event.EventSource.HUB, hubId))
            .filter(new Func1<Event, Boolean>() {
                @Override
                public Boolean call(Event event) {
                    return isErrorEvent(event);
                }

                public Boolean isErrorEvent(Event event) {
                    String value = event.getValue();
                    // Any value containing "Err" counts, case-sensitively: "Error" matches,
                    // "error" does not.
                    return value != null && value.contains("Err");
                }
            })
            .observeOn(schedulers.mainThreadScheduler())
            .doOnNext(new Action1<Event>() {
                @Override
                public void call(Event event) {
                    onErrorEvent(event);
                }

                public void onErrorEvent(Event event) {
                    showDeleteError();
                }
            });
    }

    /**
     * Reached on the second interval tick, about 15 seconds after exclusion starts, and offers
     * force delete as well as the prompt.
     */
    void showExclusionPrompt() {
        getView().showProgress(true, 2131297039);
        getView().setMessage(2131297043);
        // Loading is set here; forceDeleteDevice and onDeviceRemoved set it back to false.
        getView().setForceDeleteVisible(true);
    }

    Observable<Void> createExclusionObservable() {
        final Device device = fullDeviceInfo.getDevice();
        // For a Z-Wave device with a hub id, interval ticks come at 0 s, 15 s, 30 s and so on, and
        // each tick sends a new 15-second exclusion request on the io scheduler, so exclusion
        // keeps running until deleteSubscription is unsubscribed. Only tick 1 shows the prompt. In
        // every other case a single null is emitted and no request is sent.
        return (device.getHubId().isPresent() && isZwaveDevice(device))
                ? Observable.interval(0L, 15L, TimeUnit.SECONDS)
                    .observeOn(schedulers.mainThreadScheduler())
                    .doOnNext(new Action1<Long>() {
                        @Override
                        public void call(Long tick) {
                            onTick(tick);
                        }

                        public void onTick(Long tick) {
                            if (tick == 1) // 1 because it emits immediately for the first time
                                showExclusionPrompt();
                        }
                    })
                    .observeOn(schedulers.ioScheduler())
                    .flatMap(new Func1<Long, Observable<Void>>() {
                        @Override
                        public Observable<Void> call(Long aLong) {
                            return exclusionFor(aLong);
                        }

                        public Observable<Void> exclusionFor(Long aLong) {
                            return fenreRo.startZwaveExclusion(locationId, device.getHubId().get(), 15L, TimeUnit.SECONDS);
                        }
                    })
                : Observable.<Void>just(null);
    }

    void showDeviceDetails() {
        // Falls back to the general help page when there is no support URL.
        getView().showDeviceInfo(fullDeviceInfo.getDevice(), fullDeviceInfo.getInstalledSmartApps(),
            fullDeviceInfo.getSupportUrl().or("https://help.vendor.example"));
    }

    /**
     * In the done state onDeviceRemoved is replayed. Otherwise details are shown only when the
     * dialog is not already open, so a restart does not stack a second dialog.
     */
    void refreshView() {
        if(doneDeleting) {
            onDeviceRemoved();
        }
        else if(!getView().isDetailsDialogShown()) {
            showDeviceDetails();
        }
    }

    /**
     * Immutable bundle of the three load results; supportInfo may be null, which getSupportUrl
     * reports as absent.
     */
    public static class FullDeviceInfo implements Parcelable {
        private final List<InstalledSmartApp> installedSmartApps;
        private final Device device;
        private final SupportInfo supportInfo;

        public FullDeviceInfo(List<InstalledSmartApp> installedSmartApps, Device device, SupportInfo supportInfo) {
            this.installedSmartApps = installedSmartApps;
            this.device = device;
            this.supportInfo = supportInfo;
        }

        public Device getDevice() {
            return device;
        }

        public List<InstalledSmartApp> getInstalledSmartApps() {
            return installedSmartApps;
        }

        public Optional<String> getSupportUrl() {
            // Absent when there is no support info or when its URL is null.
            return Optional.fromNullable(supportInfo != null ? supportInfo.getSupportUrl() : null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Written in the order device, smart apps list, support info; the Parcel constructor must
         * read them in that same order. Device and support info go through Java serialization.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeSerializable(device);
            dest.writeList(installedSmartApps);
            dest.writeSerializable(supportInfo);
        }

        public static final Parcelable.Creator<FullDeviceInfo> CREATOR = new Parcelable.Creator<FullDeviceInfo>() {
            public FullDeviceInfo createFromParcel(Parcel source) {
                return new FullDeviceInfo(source);
            }

            public FullDeviceInfo[] newArray(int size) {
                return new FullDeviceInfo[size];
            }
        };

        protected FullDeviceInfo(Parcel in) {
            device = (Device) in.readSerializable();
            installedSmartApps = new ArrayList<>();
            // The list is read into a new ArrayList using InstalledSmartApp's class loader to
            // rebuild its elements.
            in.readList(installedSmartApps, InstalledSmartApp.class.getClassLoader());
            supportInfo = (SupportInfo) in.readSerializable();
        }
    }
}
