/*
 * Runs as a started Android service that, on a START command, registers the car app listeners and
 * then loads the account's data through a chain of asynchronous requests: location list, chosen
 * location, presence id, devices, hello home, smart home monitor modules and states, and garage
 * doors. setLoadState drives the chain: each step gets a LoadDataListener from createStateListener
 * whose success sets the next DataLoadState and whose failure sets FAILED and reports to the
 * caller's listener or the active main screen. Loaded data is kept in fields of the service and
 * read back through the getters. Other methods send actions, such as dismissing or switching
 * monitor state, opening or closing garage doors and running phrases. A STOP command or onDestroy
 * ends event handling and marks the car as disconnected.
 */
package com.bratelor.android.bmw;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.bmwgroup.connected.car.app.Application;
import com.bmwgroup.connected.car.app.ApplicationManager;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.BrateLorApplication;
import com.bratelor.android.account.authenticator.AuthTokenManager;
import com.bratelor.android.bmw.carscreens.MainScreenListener;
import com.bratelor.android.bmw.model.StatefulDevice;
import com.bratelor.android.bmw.model.shm.InitialState;
import com.bratelor.android.bmw.model.shm.SmartHomeMonitorState;
import com.bratelor.android.clientconn.ClientConnActivityLifecycleListener;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.LocationManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;

import fenrero.RetrofitError;
import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.FenreRo;
import fenrero.models.dashboard.PlusModule;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.location.HelloHome;
import fenrero.models.location.Location;
import fenrero.models.location.Phrase;
import fenrero.models.location.LocationInfo;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.RoutineTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.models.user.User;
import fenrero.rx.EndObserver;
import fenrero.rx.RetrofitObserver;

import timber.log.Timber;

/**
 * Service that controls the BMW car connection and the state interaction with BrateLor.
 */
public class BmwCarConnectionService extends Service implements BmwBrateLorInterface {

    /**
     * Filled in by the inject call in onCreate, so these fields are null until onCreate has run;
     * the null checks in onDestroy and getStoredNetworkId cover that case.
     */
    @Inject FenreRo fenreRo;
    @Inject ClientConnManager clientConnManager;
    @Inject StringPreference networkIdPreference;
    @Inject Gson gson;
    @Inject AuthTokenManager authTokenManager;
    @Inject BmwAppIntegration bmwAppIntegration;
    @Inject ClientConnActivityLifecycleListener clientConnLifecycleListener;
    @Inject SubscriptionManager subscriptionManager;
    @Inject ApplicationManager applicationManager;
    @Inject AndroidDeviceInfo deviceInfo;
    @Inject LocationManager locationManager;

    /**
     * Set by startLoading and read by the LOAD_CURRENT_LOCATION step; null there means the first
     * location is used, and setting IDLE clears it.
     */
    private String requestedLocationId = null;
    /**
     * Cleared by loadLocations and resetLoadState, and set only by loadCurrentLocation's onNext;
     * every step after LOAD_CURRENT_LOCATION reads its id, so it must be non-null by then.
     */
    Location currentLocation = null;
    private List<RoutineTile> routineTiles = null;
    /**
     * Keyed by the tile member id; LinkedHashMap keeps insertion order, so getStatefulDevices
     * returns doors in the order their tiles arrived.
     */
    LinkedHashMap<String, StatefulDevice> garageDoors = new LinkedHashMap<>();
    /**
     * Assigned only by loadLocations and only with a non-empty list, so the later steps can index
     * it from 0; null after resetLoadState until that step succeeds.
     */
    List<LocationInfo> locations = null;
    /**
     * Keyed by device id and filled only with devices that report a presence state.
     */
    private LinkedHashMap<String, StatefulDevice> devices = new LinkedHashMap<>();
    /**
     * Presence of a key means the dashboard lookup for that location is done, and a null value
     * means that location has no monitor. LOAD_SHM_MODULES tests containsKey to find the next
     * location to look up, while loadNextShmState tests for a non-null value to decide which
     * states to request.
     */
    LinkedHashMap<String, SmartHomeMonitorState> shmStates = new LinkedHashMap<>();
    HelloHome helloHome = null;

    /**
     * presenceNetworkId comes from loadUser and is matched in loadDevices to set presenceDeviceId,
     * so LOAD_USER has to run before LOAD_DEVICES.
     */
    String presenceNetworkId = null;
    String presenceDeviceId = null;

    /**
     * Created on each START command; finishLoading and the FAILED step call setClientConnected on
     * it, so a load must not finish or fail before a START command has run.
     */
    private EventHandler eventHandler = null;
    private Application bmwApplication = null;
    private BmwApplicationListener applicationListener = null;
    /**
     * The screen listener currently shown; load results go straight to mainScreenListener only
     * when this holds the same instance.
     */
    BmwScreenUpdateListener screenUpdateListener = null;
    MainScreenListener mainScreenListener = null;

    /**
     * Moves from UNINITIALIZED to STARTED on a START command, to CONFIGURING when a load starts,
     * to RUNNING when it finishes, back to STARTED when it fails, and to STOPPED on a STOP
     * command.
     */
    BmwServiceState serviceState = BmwServiceState.UNINITIALIZED;

    /**
     * Both use the device's default locale and short styles; formatTime picks timeFormat for times
     * after today's midnight and dateTimeFormat otherwise.
     */
    private DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
    private DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    /**
     * The constants between START and FINISHED are listed in the order setLoadState runs them;
     * LOAD_SHM_MODULES and LOAD_SHM_STATES each repeat once per location before the chain moves
     * on.
     */
    enum DataLoadState {
        IDLE,
        START,
        LOAD_LOCATIONS,
        LOAD_CURRENT_LOCATION,
        LOAD_USER,
        LOAD_DEVICES,
        LOAD_HELLO_HOME,
        LOAD_SHM_MODULES,
        LOAD_SHM_STATES,
        LOAD_GARAGE_DOORS,
        FAILED,
        FINISHED
    }

    /**
     * loadDataListener is the caller's callback for the running load; it gets onDataLoaded from
     * finishLoading or onError on a failure or timeout, and only the IDLE state clears it.
     */
    DataLoadState loadState = DataLoadState.IDLE;
    LoadDataListener loadDataListener = null;

    public void onCreate() {
        Timber.d("BmwCarConnectionService onCreate (version=1.2)");

        // Android calls onCreate before onStartCommand, so the injected fields are ready when a
        // command arrives.
        BrateLorApplication.from(this).getComponent().inject(this);
    }

    /**
     * The "COMMAND" extra is compared case-insensitively against START and STOP; any other value,
     * and a null intent, falls through to START_NOT_STICKY without changing anything.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        if(intent != null) {
            String cmd = intent.getStringExtra("COMMAND");
            if(cmd.equalsIgnoreCase("START")) {
                Timber.d("onStartCommand COMMAND_START currentState=" + serviceState);
                // Each START replaces the event handler and the listeners below, so a second START
                // drops references to the earlier ones.
                eventHandler = new EventHandler(this, clientConnManager);
                subscriptionManager.refresh();
                setServiceState(BmwServiceState.STARTED);
                // Data is preloaded only when the user is logged in; otherwise no load starts here
                // and loadData has to be called later.
                if(isConnected()) {
                    // If we are already connected we can start preloading the data now
                    Timber.d("Start preloading data");
                    // This callback becomes loadDataListener, so the finish and error reports of
                    // this load come here instead of going to the main screen directly. It reads
                    // mainScreenListener when it fires, so a result that arrives after the
                    // listeners below are created reaches the main screen only while it is the
                    // active screen.
                    loadData(new LoadDataListener() {
                        @Override
                        public void onDataLoaded() {
                            // Data loading finished, notify the main screen if it is the active one
                            Timber.d("Service startup data load finished");
                            if(screenUpdateListener != null && screenUpdateListener == mainScreenListener) {
                                mainScreenListener.onDataLoaded();
                            }
                        }

                        @Override
                        public void onError(String message, Throwable t) {
                            // Data loading failed
                            Timber.d(t, "Service startup data load failed");
                            if(screenUpdateListener != null && screenUpdateListener == mainScreenListener) {
                                mainScreenListener.onError(message, t);
                            }
                        }
                    });
                }
                // The main screen listener is wrapped by the application listener, and the value
                // returned by the application manager is kept in bmwApplication.
                mainScreenListener = new MainScreenListener(this);
                applicationListener = new BmwApplicationListener(mainScreenListener);
                bmwApplication = applicationManager.a(this, applicationListener);
                bmwAppIntegration.setCarConnected(true);
                sendBroadcast(new Intent("com.bratelor.android.bmw.ACTION_SHOW_SPLASH"));
                // With START_STICKY, Android may recreate the service after killing it and deliver
                // a null intent, which this method treats as a no-op.
                return START_STICKY;
            } else if(cmd.equalsIgnoreCase("STOP")) {
                Timber.d("onStartCommand COMMAND_STOP currentState=" + serviceState);
                if(eventHandler != null) {
                    eventHandler.setClientConnected(false);
                    eventHandler = null;
                }
                if(applicationManager != null) {
                    applicationManager.b();
                }
                Timber.d("Request to stop the Bmw service");
                this.stopSelf();
                setServiceState(BmwServiceState.STOPPED);
                if(bmwAppIntegration != null) {
                    bmwAppIntegration.setCarConnected(false);
                }
                return START_NOT_STICKY;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("BmwCarConnectionService onDestroy");

        // Ending all subscriptions here keeps pending load callbacks from running against a
        // destroyed service; the null checks cover a destroy before injection.
        if(subscriptionManager != null) {
            subscriptionManager.unsubscribeAll();
        }

        if(applicationManager != null) {
            applicationManager.b();
        }

        if(eventHandler != null) {
            eventHandler.setClientConnected(false);
        }

        if(bmwAppIntegration != null) {
            bmwAppIntegration.setCarConnected(false);
        }
    }

    /**
     * Clients cannot bind; the service is driven only by start intents carrying a command.
     */
    @Override
    public IBinder onBind(Intent intent) {
        // Nothing to return
        return null;
    }

    /**
     * Only logs and stores the state; nothing is notified of the change.
     */
    private void setServiceState(BmwServiceState newState) {
        Timber.v("Service StateChange: " + serviceState + " -> " + newState, new Object[0]);
        serviceState = newState;
    }

    /**
     * Return bytes that represent the image with the given id.
     *
     * @param imageId  the ID of the image
     */
    @Override
    public byte[] getImageBytes(int imageId) {
        return applicationManager.a(this, imageId);
    }

    /** Return the stored BrateLor location id */
    public String getStoredNetworkId() {
        // The stored id selects the location to load in loadData; null makes loadCurrentLocation
        // fall back to the first location.
        return networkIdPreference != null ? networkIdPreference.get() : null;
    }

    /** Return the class used to handle the lifecycle events of the car device */
    public ClientConnActivityLifecycleListener getClientConnLifecycleListener() {
        return clientConnLifecycleListener;
    }

    @Override
    public ApplicationManager getApplicationManager() { return applicationManager; }

    /** Return the state of smart home monitor for current location */
    @Override
    public SmartHomeMonitorState getHomeMonitorState() {
        // Needs currentLocation to be set; returns null for a location without a monitor and for
        // one whose dashboard has not been looked up yet.
        return shmStates.get(currentLocation.getId());
    }

    /** Return if the car service is currently logged into BrateLor
     * @return boolean if it is logged into BrateLor
     */
    @Override
    public boolean isConnected() {
        return authTokenManager.isLoggedIn();
    }

    /**
     * Matches by smart app id, ignoring case, and returns the LocationInfo whose id equals the
     * matching key. Keys are walked in insertion order, so the first location in load order wins;
     * returns null when nothing matches, and locations must be non-null once a match is found.
     */
    public LocationInfo findLocationForShmState(SmartHomeMonitorState state) {
        for(String locationId : shmStates.keySet()) {
            SmartHomeMonitorState shmState = shmStates.get(locationId);
            if (shmState != null && shmState.getSmartAppId().equalsIgnoreCase(state.getSmartAppId())) {
                for(LocationInfo location : locations) {
                    if(location.getLocationId().equalsIgnoreCase(locationId)) {
                        return location;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the first state in insertion order whose smart app id matches ignoring case,
     * skipping null entries and null ids; null when none matches or smartAppId is null.
     */
    public SmartHomeMonitorState findShmStateBySmartAppId(String smartAppId) {
        SmartHomeMonitorState foundState = null;
        for(SmartHomeMonitorState s : shmStates.values()) {
            if(s != null && s.getSmartAppId() != null && s.getSmartAppId().equalsIgnoreCase(smartAppId)) {
                foundState = s;
                break;
            }
        }
        return foundState;
    }

    @Override
    public String formatTime(DateTime time) {
        if(time == null) {
            return "";
        }
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        if(time.isAfter(todayStart.getTimeInMillis())) {
            return timeFormat.format(time.toDate());
        }
        else {
            return dateTimeFormat.format(time.toDate());
        }
    }

    /**
     * Returns null when the tile has no member id; a missing label, state name or state value is
     * replaced by the placeholder string, and the state date is passed through unchanged.
     */
    private StatefulDevice createDeviceFromTile(MasterTile tile) {
        if(!tile.getMemberId().isPresent()) {
            return null;
        }
        // String resource used when a value is missing
        String name = getString(2131165346);
        if(tile.getLabel().isPresent()) {
            name = tile.getLabel().get();
        }
        String deviceId = tile.getMemberId().get();

        CurrentState currentState = tile.getCurrentState();
        String stateName = getString(2131165346);
        if(currentState.getName().isPresent()) {
            stateName = currentState.getName().get();
        }
        String stateValue = getString(2131165346);
        if(currentState.getValue().isPresent()) {
            stateValue = currentState.getValue().get();
        }

        return new StatefulDevice(deviceId, name, stateName, stateValue, currentState.getDate());
    }

    /** Return the currently selected location */
    @Override
    public Location getLocation() {
        return currentLocation;
    }

    /** Return all locations */
    @Override
    public List<LocationInfo> getLocationInfos() { return locations; }

    /** Return the hello home information for the current location */
    @Override
    public HelloHome getHelloHome() {
        return helloHome;
    }

    /** The screen update listener currently active */
    public BmwScreenUpdateListener getScreenUpdateListener() {
        return screenUpdateListener;
    }

    /** Return whether the given listener is the active screen update listener */
    @Override
    public boolean addScreenListener(BmwScreenUpdateListener screenListener) {
        // Only compares the given listener with the active one by reference and registers nothing;
        // the load timeout uses it to check whether the main screen is showing.
        return screenUpdateListener == screenListener;
    }

    @Override
    public void removeScreenListener(BmwScreenUpdateListener screenListener) {
        // Makes the given listener the active screen, replacing the previous one; null leaves no
        // screen active, so load results are then sent only to loadDataListener.
        screenUpdateListener = screenListener;
    }

    /** Return the mainScreenListener */
    @Override
    public MainScreenListener getMainScreenListener() {
        return mainScreenListener;
    }

    /** Return the list of garageDoors */
    @Override
    public Collection<StatefulDevice> getStatefulDevices() {
        // LinkedHashMap.values() is a live view, so callers see the clear in loadGarageDoors and
        // the puts that follow without asking again.
        return garageDoors.values();
    }

    /** Return the list of devices **/
    @Override
    public Collection<StatefulDevice> getActiveDevices() {
        return devices.values();
    }

    public StatefulDevice getDevice(String deviceId) {
        return devices.get(deviceId);
    }

    public StatefulDevice getGarageDoor(String garageDoorId) { return garageDoors.get(garageDoorId); }

    /** Add/Update the devices list */
    public void addDevice(StatefulDevice deviceToAdd) {
        // A device with an id already present replaces the old entry; the argument must be
        // non-null because its id is read.
        devices.put(deviceToAdd.getId(), deviceToAdd);
    }

    /** Add/Update the list of garage doors */
    public void addGarageDoor(StatefulDevice statefulDeviceToAdd) { garageDoors.put(statefulDeviceToAdd.getId(), statefulDeviceToAdd); }

    /** Return the device id of the presence device for this phone */
    public String getPresenceDeviceId() {
        return presenceDeviceId;
    }

    @Override
    public BmwServiceState getServiceState() {
        return serviceState;
    }

    @Override
    public void loadData(LoadDataListener callback) {
        // Loads the location saved in preferences, or the first location when none is saved or the
        // saved one is not in the list.
        loadLocation(callback, getStoredNetworkId());
    }

    @Override
    public void loadLocation(LoadDataListener callback, String newLocationId) {
        Timber.d("setup called");
        // Always restarts the whole chain from START, replacing the listener and requested id of
        // any earlier load.
        startLoading(callback, newLocationId);
    }

    /**
     * Load the locations that this user has access to and
     * store them in the location list
     *
     * @param callback - notified when loading finished or failed
     */
    private void loadLocations(final LoadDataListener callback) {
        // Clearing here means loadCurrentLocation starts with no location, so any value present
        // after it completes came from the new request.
        currentLocation = null;
        subscriptionManager.add(fenreRo.loadLocationInfos()
                .compose(CommonSchedulers.<List<LocationInfo>>ioTransform())
                .subscribe(new RetrofitObserver<List<LocationInfo>>() {
                    @Override
                    public void onError(RetrofitError retrofitError) {
                        Timber.d(retrofitError, "loadLocations onError Unable to find locations");
                        callback.onError("Failed to load location data", retrofitError);
                    }

                    @Override
                    public void onNext(List<LocationInfo> shardLocations) {
                        Timber.d("loadLocations onNext " + shardLocations);
                        // An empty list is reported as an error and locations stays null; success
                        // is reported from onNext, once per emitted list.
                        if(shardLocations.isEmpty()) {
                            callback.onError("No locations found", null);
                        }
                        else {
                            locations = shardLocations;
                            callback.onDataLoaded();
                        }
                    }
                }));
    }

    private void loadCurrentLocation(final LoadDataListener callback, String locationId) {
        Timber.d("loadCurrentLocation: " + locationId);
        if(locationId != null) {
            // First try to find the requested location in the list of available locations
            Timber.d("loadCurrentLocation Trying to find location " + locationId);
            String locId = null;
            // Because currentLocation was cleared by loadLocations, the loop checks every entry;
            // locId ends up as the list's own spelling of the last case-insensitive match, so a
            // request for "abc" with "ABC" in the list loads "ABC".
            for (Iterator<LocationInfo> it = locations.iterator(); it.hasNext() && currentLocation == null; ) {
                LocationInfo location = it.next();

                if (locationId.equalsIgnoreCase(location.getLocationId())) {
                    locId = location.getLocationId();
                    Timber.d("loadCurrentLocation Requested location found locationIdToLoad="
                            + locId);
                }
            }
            // An id not found in the list is replaced by null, which selects the first location
            // below.
            if(locId == null) {
                Timber.d("loadCurrentLocation Unable to find location " + locationId + ", defaulting to first one");
            }
            locationId = locId;
        }
        if(locationId == null) {
            // Use the first location available as default
            locationId = locations.get(0).getLocationId();
        }
        final String locationIdToLoad = locationId;
        // The location manager is told the chosen id before the location itself has been fetched.
        locationManager.setCurrentLocation(locationIdToLoad);
        // Any location whose id differs from the requested one is dropped, so currentLocation
        // stays null and onCompleted reports "No location found".
        Observable<Location> currentLocationObservable = fenreRo.loadLocation(locationIdToLoad)
                .filter(new Func1<Location, Boolean>() {
                    @Override
                    public Boolean call(Location location) {
                        return location.getId().equalsIgnoreCase(locationIdToLoad);
                    }
                });

        Subscription s = currentLocationObservable
                .compose(CommonSchedulers.<Location>ioTransform())
                .subscribe(new Observer<Location>() {

                    final String locationId = locationIdToLoad;
                    // The completed flag makes sure the callback runs once, whichever of
                    // onCompleted and onError comes first.
                    boolean completed = false;

                    @Override
                    public void onCompleted() {
                        if(!completed) {
                            completed = true;
                            Timber.d("loadCurrentLocation onCompleted currentLocation=" + currentLocation);
                            if(currentLocation != null) {
                                callback.onDataLoaded();
                            } else {
                                Timber.e("Failed to find current location");
                                callback.onError("No location found", null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(!completed) {
                            completed = true;
                            Timber.d(e, "loadCurrentLocation onError Unable to find location " + locationId);
                            callback.onError("Failed to load current location", e);
                        }
                    }

                    @Override
                    public void onNext(Location location) {
                        Timber.d("loadCurrentLocation onNext " + location);
                        // If several locations are emitted, the last one stays as currentLocation.
                        currentLocation = location;
                    }
                });
        subscriptionManager.add(s);
    }

    private void loadUser(final LoadDataListener callback) {
        // The user is turned into a presence id built from the current location id and the
        // username, so currentLocation must be set before this step.
        subscriptionManager.add(fenreRo.loadUser()
                .flatMap(new Func1<User, Observable<String>>() {
                    @Override
                    public Observable<String> call(User user) {
                        return deviceInfo.buildPresenceId(currentLocation.getId(),
                                user.getUsername());
                    }
                })
                .compose(CommonSchedulers.<String>ioTransform())
                .subscribe(new EndObserver<String>() {
                    @Override
                    public void onNext(String networkId) {
                        presenceNetworkId = networkId;
                        Timber.d("currentPresenceDeviceNetworkId=%s", networkId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Timber.d(throwable, "Failed to load mobile presence id.");
                        callback.onError("Failed to load data", throwable);
                    }

                    // Success is reported from onEnd, not from onNext; if no id was emitted,
                    // presenceNetworkId stays null and loadDevices finds no presence device.
                    @Override
                    public void onEnd() {
                        callback.onDataLoaded();
                    }
                }));
    }

    private void loadHelloHome(final LoadDataListener callback) {
        Timber.d("StartScreenListener loadHelloHome");
        // helloHome was cleared by resetLoadState, so the null check in onCompleted tells whether
        // this request returned anything.
        subscriptionManager.add(fenreRo.loadHelloHome(currentLocation.getId())
                .compose(CommonSchedulers.<HelloHome>ioTransform())
                .subscribe(new RetrofitObserver<HelloHome>() {
                    @Override
                    public void onError(RetrofitError retrofitError) {
                        Timber.d(retrofitError, "loadHelloHome onError ");
                        callback.onError("Failed to load data", retrofitError);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if(helloHome != null) {
                            callback.onDataLoaded();
                        }
                        else {
                            callback.onError("No hello home found", null);
                        }
                    }

                    @Override
                    public void onNext(HelloHome h) {
                        Timber.d("loadHelloHome onNext " + h);
                        helloHome = h;
                    }
                }));
    }

    /**
     * Looks up one location's dashboard and always leaves a key for it in shmStates, null when
     * there is no usable monitor, so the LOAD_SHM_MODULES loop moves on. With locations A and B,
     * the first pass adds key A, its callback sets LOAD_SHM_MODULES again, that pass finds B
     * without a key and loads it, and the next pass finds every key and moves to LOAD_SHM_STATES.
     */
    private void loadShmModule(final LoadDataListener callback, final String locationId) {
        Timber.v("loadShmModule locationId=" + locationId, new Object[0]);
        Subscription s = fenreRo.loadDashboard(locationId)
                .compose(CommonSchedulers.<List<PlusModule>>ioTransform())
                .subscribe(new Observer<List<PlusModule>>() {

                    List<PlusModule> modules = null;
                    // done guards against a second callback after onCompleted or onError has
                    // already run.
                    boolean done = false;

                    @Override
                    public void onCompleted() {
                        if(!done) {
                            done = true;
                            Timber.d("loadShmModule onComplete locationId=" + locationId);
                            if(modules != null && !modules.isEmpty()) {
                                // No monitor unless a module is one, so that a location without
                                // one has its key too.
                                shmStates.put(locationId, null);
                                // Modules are matched by name ignoring case; if several are named
                                // "Smart Home Monitor", the last one decides the stored value.
                                for (PlusModule module : modules) {
                                    if (module.getName().equalsIgnoreCase("Smart Home Monitor")) {
                                        if (module.getInstalledSmartAppId().isPresent()) {
                                            Timber.d("Found SmartHomeMonitorState module " + module);
                                            SmartHomeMonitorState state = new SmartHomeMonitorState(BmwCarConnectionService.this,
                                                    module.getInstalledSmartAppId().get());
                                            shmStates.put(locationId, state);
                                        } else {
                                            Timber.e("Unable to find SmartHomeMonitor installedSmartAppId");
                                            shmStates.put(locationId, null);
                                        }
                                    }
                                }
                            }
                            else {
                                Timber.e("Unable to find SmartHomeMonitor installedSmartAppId");
                                shmStates.put(locationId, null);
                            }
                            callback.onDataLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if(!done) {
                            done = true;
                            Timber.d(t, "loadShmModule onError locationId=" + locationId);
                            // An error whose message starts with "403" is treated as a location
                            // without a monitor, so the chain continues; any other error fails the
                            // load.
                            if(t.getMessage() != null && t.getMessage().startsWith("403")) {
                                Timber.d("Ignoring 403 error due to sharding issue");
                                shmStates.put(locationId, null);
                                callback.onDataLoaded();
                            }
                            else {
                                callback.onError("Failed to load data", t);
                            }
                        }
                    }

                    @Override
                    public void onNext(List<PlusModule> modules) {
                        if(!done) {
                            Timber.d("loadShmModule onNext locationId=" + locationId);
                            // The last list received before completion is the one examined in
                            // onCompleted.
                            this.modules = modules;
                        }
                    }
                });
        subscriptionManager.add(s);
    }

    private void addGarageDoorsFromSection(Section section) {
        // Only master tiles with a member id become doors; createDeviceFromTile therefore never
        // returns null here, and other tiles are logged and skipped.
        for(Tile tile : section.getTiles()) {
            if(tile instanceof MasterTile && tile.getMemberId().isPresent()) {
                garageDoors.put(tile.getMemberId().get(),
                        createDeviceFromTile((MasterTile) tile));
            } else {
                Timber.e("Garage door found but no device id set");
            }
        }
    }

    /**
     * Fetches the tiles for the doorControl capability at the current location and adds each
     * section's doors; success is reported once the stream completes, after all sections have been
     * added.
     */
    private void loadGarageDoors(final LoadDataListener callback) {
        Timber.d("loadGarageDoors");
        // Clearing first keeps doors from a previous location out of the map.
        garageDoors.clear();
        Subscription s =fenreRo.loadDeviceTiles(currentLocation.getId(), "capability.doorControl")
                .compose(CommonSchedulers.<List<Section>>ioTransform())
                .flatMap(new Func1<List<Section>, Observable<Section>>() {
                    @Override
                    public Observable<Section> call(List<Section> sections) {
                        // The count logged here is taken before any section of this response has
                        // been added.
                        Timber.d("loadGarageDoors onNext found " + garageDoors.size() + " garage doors");
                        return Observable.from(sections);
                    }
                })
                .subscribe(new RetrofitObserver<Section>() {
                    @Override
                    public void onError(RetrofitError retrofitError) {
                        Timber.d(retrofitError, "loadGarageDoors onError Error loading device list tiles for garage doors");
                        callback.onError("Failed to load data", retrofitError);
                    }

                    @Override
                    public void onNext(Section section) {
                        addGarageDoorsFromSection(section);
                    }

                    @Override
                    public void onCompleted() {
                        Timber.d("loadGarageDoors found " + garageDoors.size() + " garage doors");
                        callback.onDataLoaded();
                    }
                });
        subscriptionManager.add(s);
    }

    /**
     * Returns the first state named "presence", ignoring case, that also has a value, or null when
     * the device has none; loadDevices relies on both name and value being present.
     */
    private CurrentState findPresenceState(Device d) {
        for(CurrentState currentState : d.getCurrentStates()) {
            if (currentState.getName().isPresent()
                    && "presence".equalsIgnoreCase(currentState.getName().get())
                    && currentState.getValue().isPresent()) {
                return currentState;
            }
        }
        return null;
    }

    private void loadDevices(final LoadDataListener callback) {
        Timber.d("ShmScreenListener loadDevices");
        devices.clear();
        // getLocation() must already hold the current location, so this step has to follow
        // LOAD_CURRENT_LOCATION.
        Subscription s = fenreRo.loadDevices(getLocation().getId())
                .compose(CommonSchedulers.<List<Device>>ioTransform())
                .subscribe(new Observer<List<Device>>() {
                    @Override
                    public void onCompleted() {
                        callback.onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "loadDevices onError ");
                        callback.onError("Failed to load data", e);
                    }

                    @Override
                    public void onNext(List<Device> deviceList) {
                        for(Device d : deviceList) {
                            // The display name is the label if present, then a non-empty name,
                            // then the placeholder string.
                            String name = getString(2131165346);
                            if(d.getLabel().isPresent()) {
                                name = d.getLabel().get();
                            }
                            else if(d.getName() != null && !d.getName().isEmpty()) {
                                name = d.getName();
                            }

                            CurrentState s = findPresenceState(d);
                            if(s != null) {
                                // The phone's own presence device is the one whose network id
                                // equals presenceNetworkId ignoring case; if several match, the
                                // last one is kept in presenceDeviceId.
                                if (presenceNetworkId != null
                                        && d.getDeviceNetworkId().isPresent()
                                        && d.getDeviceNetworkId()
                                        .get().equalsIgnoreCase(presenceNetworkId)) {
                                    presenceDeviceId = d.getId();
                                    Timber.d("currentPresenceDeviceId=" + presenceDeviceId);
                                }
                                addDevice(new StatefulDevice(d.getId(),
                                        name, s.getName().get(), s.getValue().get(), s.getDate()));
                            }
                        }
                    }
                });
        subscriptionManager.add(s);
    }

    private InitialState parseInitialState(String msg) {
        Timber.d("Setup: JSON=" + msg);
        // gson throws JsonSyntaxException for malformed JSON; requestShmState catches it and
        // reports a parse error.
        return gson.fromJson(msg, InitialState.class);
    }

    @Override
    public void loadHomeMonitor(final LoadDataListener callback, String locationId) {
        requestShmState(callback, locationId);
    }

    /**
     * The location must already have a non-null entry in shmStates; loadNextShmState checks that
     * before calling. The request is a JSON map with a random UUID as id, GET as method and
     * getActiveIncidents as path, and the id is used to pick the answer out of the messages
     * received.
     */
    private void requestShmState(final LoadDataListener callback, final String locationId) {
        final String smartAppId = shmStates.get(locationId).getSmartAppId();
        Timber.d("loadShmState smartAppId=" + smartAppId);
        final String id = UUID.randomUUID().toString();

        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("id", id);
        jsonMap.put("method", "GET");
        jsonMap.put("path", "getActiveIncidents");
        String getInitialStateData = gson.toJson(jsonMap);

        Subscription s = fenreRo.handleHtmlMessageForSmartApp(locationId, smartAppId, getInitialStateData)
                .subscribe(new Observer<String>() {
                    String response = null;

                    @Override
                    public void onCompleted() {
                        Timber.d("loadShmState done smartAppId=" + smartAppId);
                        // No matching message means an error; otherwise the parsed state updates
                        // the stored monitor and success is reported.
                        if(response == null) {
                            callback.onError("No SHM data received", null);
                        }
                        else {
                            try {
                                InitialState initialState = BmwCarConnectionService.this.parseInitialState(response);
                                if (shmStates.get(locationId) != null) {
                                    shmStates.get(locationId).update(initialState);
                                } else {
                                    Timber.e("shmStates.get(locationId) returned null unexpectedly");
                                }
                            }
                            catch(JsonSyntaxException e) {
                                Timber.d(e, "Failed to getInitialState from SHM");
                                callback.onError("Failed to parse SHM data", e);
                                // Returning here keeps onDataLoaded from running after the parse
                                // error has already been reported.
                                return;
                            }
                            callback.onDataLoaded();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "loadShmState onError smartAppId=" + smartAppId);
                        callback.onError("Failed to load SHM data", e);
                    }

                    @Override
                    public void onNext(String s) {
                        Timber.d("loadShmState onNext  smartAppId=" + smartAppId);
                        // Keep the JSON object of the message that answers this request
                        if(s != null && s.contains(id)) {
                            // The JSON is cut from the first '{' to the last '}' of the message;
                            // if several messages contain the id, the last one is kept.
                            response = s.substring(s.indexOf('{'), s.lastIndexOf('}') +1);
                        }
                    }
                });
        subscriptionManager.add(s);
    }

    /**
     * Dismisses an incident on a location's monitor. With a null appId or locationId, or an appId
     * matching no monitor app, it logs and returns without calling the callback.
     */
    @Override
    public void loadRoomData(final LoadDataListener callback, String appId, String locationId) {
        if(appId == null || locationId == null) {
            Timber.e("Missing input parameters appId=" + appId + " locationId=" + locationId);
            return;
        }

        // The location must have a non-null monitor state; the apps are checked in the order
        // security, smoke, leak.
        SmartHomeMonitorState state = shmStates.get(locationId);
        String appName = null;
        if(state.getSecurityApp() != null && appId.equalsIgnoreCase(state.getSecurityApp().getId())) {
            Timber.d("Dismiss security");
            appName = state.getSecurityApp().getName();
        }
        else if(state.getSmokeApp() != null && appId.equalsIgnoreCase(state.getSmokeApp().getId())) {
            Timber.d("Dismiss smoke");
            appName = state.getSmokeApp().getName();
        }
        else if(state.getLeakApp() != null && appId.equalsIgnoreCase(state.getLeakApp().getId())) {
            Timber.d("Dismiss leak");
            appName = state.getLeakApp().getName();
        }
        else {
            Timber.e("Couldnt not find SHM app to dismiss(" + appId + ")");
            return;
        }

        // The dismiss path carries the monitor's smart app id and the matched app's name as the
        // name query value.
        String action = "/api/smartapps/installations/" + state.getSmartAppId() + "/dismissIncident?name=" + appName;

        Subscription s = fenreRo.executeAction(action)
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("dismissShmAlert done");
                        // The monitor screen's data is invalidated before the callback so that it
                        // is reloaded.
                        mainScreenListener.getShmListener().invalidateData();
                        callback.onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "dismissShmAlert onError.");
                        callback.onError("Failed to dismiss alert", e);
                    }

                    @Override
                    public void onNext(Void v) {
                        // Do nothing
                    }
                });
        subscriptionManager.add(s);
    }

    @Override
    public void loadRooms(final LoadDataListener callback, final String state) {
        Timber.d("setShmState state " + state);
        final SmartHomeMonitorState shmState = shmStates.get(currentLocation.getId());

        Map<String, Object> params = new HashMap<>();
        params.put("state", state);
        Subscription s = fenreRo.executeSmartAppGet(currentLocation.getId(), shmState.getSmartAppId(), "intrusionState", params)
                .subscribe(new Observer<Map<String, Object>>() {
                    @Override
                    public void onCompleted() {
                        Timber.d("setShmState done");
                        shmState.setCurrentState(state);
                        callback.onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d(e, "setShmState onError.");
                        callback.onError("Failed to set alarm state", e);
                    }

                    @Override
                    public void onNext(Map<String, Object> res) {
                    }
                });
        subscriptionManager.add(s);
    }

    @Override
    public void updateDevice(final StatefulDevice device) {
        Timber.d("triggerGarageDoor");
        String command = null;
        if("door".equalsIgnoreCase(device.getStateName())) {
            Timber.d("Door: " + device.getStateName() + "=" + device.getStateValue());
            if (device.getStateValue().toLowerCase(Locale.US).contains("open")) {
                command = "door control.close";
            }
            else if (device.getStateValue().toLowerCase(Locale.US).contains("clos")) {
                command = "door control.open";
            }
            else {
                Timber.e("Unknown door state");
            }
        }
        else {
            Timber.e("Current state is not for door");
        }

        // Disarm SHM first when opening the door
        if("door control.open".equalsIgnoreCase(command) && getHomeMonitorState() != null
                && !"disarm".equals(getHomeMonitorState().getCurrentState())) {
            Timber.d("Disarming SHM before opening garage");
            loadRooms(new LoadDataListener() {
                @Override
                public void onDataLoaded() {
                    Observer<Void> handler = new Observer<Void>() {
                        @Override
                        public void onCompleted() {
                            Timber.d("triggerDoor onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Timber.d(e, "triggerDoor onError");
                        }

                        @Override
                        public void onNext(Void v) {
                        };
                    };
                    Timber.d("open garage door (SHM has been disarmed)");
                    subscriptionManager.add(fenreRo.executeDeviceTileAction(device.getId(), "door control.open")
                            .compose(CommonSchedulers.<Void>ioTransform())
                            .subscribe(handler));
                }

                @Override
                public void onError(String message, Throwable t) {
                    Timber.e("Failed to disarm SHM before opening garage door, skip opening");
                }
            }, "disarm");
        }
        else if(command != null) {

            // The results of the door command are only logged; the caller gets no callback.
            Observer<Void> handler = new Observer<Void>() {
                @Override
                public void onCompleted() {
                    Timber.d("triggerDoor onCompleted");
                }

                @Override
                public void onError(Throwable e) {
                    Timber.d(e, "triggerDoor onError");
                }

                @Override
                public void onNext(Void v) {
                };
            };
            Timber.d("triggerDoor: " + command);
            Subscription s = fenreRo.executeDeviceTileAction(device.getId(), command)
                    .compose(CommonSchedulers.<Void>ioTransform())
                    .subscribe(handler);
            subscriptionManager.add(s);
        }
    }

    @Override
    public void runPhrase(final LoadDataListener callback, Phrase phrase) {
        Subscription s = fenreRo.executeAction(phrase.getAction())
                .subscribe(new Observer<Void>() {
                    @Override
                    public void onCompleted() {
                        callback.onDataLoaded();
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.onError("Failed to execute routine", e);
                    }

                    @Override
                    public void onNext(Void v) {
                    };
                });
        subscriptionManager.add(s);
    }

    /**
     * Stores the callback and requested location and then sets START, which runs the chain up to
     * its first request before returning.
     */
    private void startLoading(LoadDataListener callback, String locationId) {
        loadDataListener = callback;
        requestedLocationId = locationId;
        setLoadState(DataLoadState.START);
    }

    /**
     * Returns the callback for one step: success sets the given next state, and failure sets
     * FAILED before reporting to loadDataListener, or to the main screen when no listener is set
     * and the main screen is active.
     */
    private LoadDataListener createStateListener(final DataLoadState listenerState) {
        return new LoadDataListener() {
            @Override
            public void onDataLoaded() {
                setLoadState(listenerState);
            }

            @Override
            public void onError(String message, Throwable t) {
                // FAILED is set before reporting, so later callbacks of this load are refused by
                // the guard in setLoadState; the error report itself does not depend on that
                // guard.
                setLoadState(DataLoadState.FAILED);
                if(loadDataListener != null) {
                    loadDataListener.onError(message, t);
                }
                else if(mainScreenListener != null && screenUpdateListener == mainScreenListener) {
                    mainScreenListener.onError(message, t);
                }
            }
        };
    }

    /**
     * Clears all loaded data so each load starts from empty maps and lists; a location whose data
     * did not reload leaves nothing behind.
     */
    private void resetLoadState() {
        currentLocation = null;
        routineTiles = null;
        locations = null;
        presenceNetworkId = null;
        presenceDeviceId = null;
        helloHome = null;

        garageDoors.clear();
        devices.clear();
        shmStates.clear();
        // Resetting the visit array makes loadNextShmState size it again from the new location
        // list.
        shmStatesLoaded = null;
        // Every load starts a three-minute timer; when it fires, it fails the load only if the
        // state is not yet FINISHED or FAILED and then reports a timeout.
        Subscription timeoutSubscription = Observable.just(null)
                .delay(3, TimeUnit.MINUTES)
                .compose(CommonSchedulers.<Object>ioTransform())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onCompleted() {
                        if(loadState != DataLoadState.FINISHED && loadState != DataLoadState.FAILED) {
                            Timber.e("Timeout during data loading");
                            setLoadState(DataLoadState.FAILED);
                            if(loadDataListener != null) {
                                loadDataListener.onError("Timeout while loading data", null);
                            }
                            else if(mainScreenListener != null && addScreenListener(mainScreenListener)) {
                                mainScreenListener.onError("Timeout while loading data", null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                    }
                });
        subscriptionManager.add(timeoutSubscription);
    }

    /**
     * One flag per location, in the order of locations, marking which ones have been visited in
     * LOAD_SHM_STATES; null between runs.
     */
    private boolean[] shmStatesLoaded = null;
    /**
     * Returns false after starting one state request, whose callback sets LOAD_SHM_STATES again,
     * and true once every location has been visited. With locations A (monitor), B (none), C
     * (monitor): the first call requests A, the second skips B and requests C, and the third
     * returns true, so the chain moves to garage doors.
     */
    private boolean loadNextShmState() {
        if(shmStatesLoaded == null) {
            shmStatesLoaded = new boolean[locations.size()];
        }
        for(int i = 0; i < shmStatesLoaded.length; i++) {
            if(!shmStatesLoaded[i]) {
                shmStatesLoaded[i] = true;
                if(shmStates.get(locations.get(i).getLocationId()) != null) {
                    requestShmState(createStateListener(DataLoadState.LOAD_SHM_STATES),
                            locations.get(i).getLocationId());
                    return false;
                }
            }
        }
        // Cleared so the next load starts with a fresh array.
        shmStatesLoaded = null;
        return true;
    }

    /**
     * Event handling is enabled only once all data is present; mainScreenListener must be set,
     * since refreshAll is called on it without a null check.
     */
    private void finishLoading() {
        eventHandler.setClientConnected(true);
        setServiceState(BmwServiceState.RUNNING);
        mainScreenListener.refreshAll();
        if(loadDataListener != null) {
            loadDataListener.onDataLoaded();
        }
        else if(mainScreenListener != null && screenUpdateListener == mainScreenListener) {
            mainScreenListener.onDataLoaded();
        }
    }

    /**
     * Sets the new state and runs its step; some steps call this method again at once, so START
     * runs straight into LOAD_LOCATIONS, and an empty SHM step goes straight to the next one.
     */
    private void setLoadState(DataLoadState newState) {
        Timber.v("DataLoad StateChange: " + loadState + " -> " + newState, new Object[0]);
        // After a failure only START is accepted, so late callbacks from the failed load cannot
        // move it forward.
        if(loadState == DataLoadState.FAILED && newState != DataLoadState.START) {
            Timber.e("Tried to switch to a not allowed state after failure occured");
            return;
        }
        // loadState is assigned before the switch so nested calls see the current state in their
        // log and guard.
        loadState = newState;
        switch(newState) {
            case IDLE: { // Idle state
                loadDataListener = null;
                requestedLocationId = null;
                break;
            }
            case START: {
                setServiceState(BmwServiceState.CONFIGURING);

                resetLoadState();

                // Start loading data
                setLoadState(DataLoadState.LOAD_LOCATIONS);

                break;
            }
            case LOAD_LOCATIONS: {
                loadLocations(createStateListener(DataLoadState.LOAD_CURRENT_LOCATION));
                break;
            }
            case LOAD_CURRENT_LOCATION: {
                loadCurrentLocation(createStateListener(DataLoadState.LOAD_USER),
                        requestedLocationId);
                break;
            }
            case LOAD_USER: {
                loadUser(createStateListener(DataLoadState.LOAD_DEVICES));
                break;
            }
            case LOAD_DEVICES: {
                loadDevices(createStateListener(DataLoadState.LOAD_HELLO_HOME));
                break;
            }
            case LOAD_HELLO_HOME: {
                loadHelloHome(createStateListener(DataLoadState.LOAD_SHM_MODULES));
                break;
            }
            case LOAD_SHM_MODULES: {
                // Call loadShmModule for next location
                boolean status = true;
                // Picks the first location without a key in shmStates; the callback returns here,
                // so each pass handles one location until all have keys.
                for(LocationInfo location : locations) {
                    if(!shmStates.containsKey(location.getLocationId())) {
                        status = false;
                        loadShmModule(createStateListener(DataLoadState.LOAD_SHM_MODULES),
                                location.getLocationId());
                        break;
                    }
                }
                if(status) { // All ShmModules loaded
                    Timber.d("No more ShmModules to load");
                    setLoadState(DataLoadState.LOAD_SHM_STATES);
                }
                break;
            }
            case LOAD_SHM_STATES: {
                // Each pass requests at most one monitor state; true means every location has been
                // visited.
                if(loadNextShmState()) {
                    setLoadState(DataLoadState.LOAD_GARAGE_DOORS);
                }
                break;
            }
            case LOAD_GARAGE_DOORS: {
                loadGarageDoors(createStateListener(DataLoadState.FINISHED));
                break;
            }
            // The FAILED step ends event handling and refreshes the subscription manager before
            // returning the service to STARTED, so the next load begins from START.
            case FAILED: {
                // Stop event handling
                eventHandler.setClientConnected(false);
                // Unsubscribe the current loading
                subscriptionManager.refresh();
                // Go back to started state
                setServiceState(BmwServiceState.STARTED);
                break;
            }
            case FINISHED: {
                // Finished state, final state for success
                finishLoading();
                break;
            }
            default:
                Timber.e("Unknown state");
                break;
        }
    }
}
