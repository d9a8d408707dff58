/*
 * Tracks the state of a hub's security panel as a stream of SecuritySystemStateWrapper values and
 * sends arm and disarm commands to it. fetchState zips seven remote sources and passes them to
 * buildState, which writes them into the mutable fields below and then picks the first matching
 * panel state. mergeStateUpdates seeds the same fields from an existing wrapper and merges six
 * live event streams; each of them either refetches everything or patches the fields and builds a
 * new wrapper through stateBuilder. All builders read the shared fields, so a field has to be
 * written before the wrapper that should reflect it is built, and the last writer wins.
 * performAction emits an intermediate state, sends the command, and falls back to a full refetch
 * when no confirming update arrives within timeoutSeconds.
 */
package com.bratelor.android.dashboard.data_binder;

import android.content.Context;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.helper.SecuritySystemUtil;
import com.bratelor.android.adt.securitymanager.model.AlarmEvent;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.clientconn.EventHelper;
import com.bratelor.android.dashboard.model.main.homesecurity.Action;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtDashboardData;
import com.bratelor.android.dashboard.model.main.homesecurity.AdtHomeSecurityData;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemButtonState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemPanelState;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemStateWrapper;
import com.bratelor.android.devicehealth.ConnectivityStatus;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func7;

import fenrero.RetrofitError;
import fenrero.FenreRo;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.adt.securitymanager.PanelTile;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.capability.Capabilities;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.tiles.MultiAttributeTile;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileAttribute;
import fenrero.models.tiles.TileType;
import fenrero.tiles.TileManager;

import timber.log.Timber;

public class SecuritySystemsManager {

    /**
     * Event values compared case-insensitively in alarmEventFor; a match yields an AlarmEvent
     * whose type and source are both this name. TAMPER is in this list but not in the switch of
     * alarmStateForValue, so there a TAMPER value falls through to the zone-type lookup.
     */
    private static final String[] ALARM_NAMES = {"EMERGENCY", "FIRE", "PANIC", "TAMPER"};

    private final Context context;
    private final ClientConnManager clientConnManager;
    private final FenreRo fenreRo;
    private final CommonSchedulers commonSchedulers;
    private final TileManager tileManager;
    private final HubConnectivityManager hubConnectivityManager;
    private final DeviceEventPublisher deviceEventPublisher;
    private final CanopyManager canopyManager;

    /**
     * Mutable snapshot that stateBuilder copies into every wrapper it builds. mergeStateUpdates,
     * buildState and several stream callbacks write these fields, some by replacing whole lists
     * and some by changing them in place (currentAlarms.add and clear, moveTile), so each emission
     * shows whatever was written last.
     */
    List<AlarmEvent> currentAlarms = new ArrayList<>();
    List<MultiAttributeTile> allDevices = new ArrayList<>();
    List<MultiAttributeTile> notReadyDevices = new ArrayList<>();
    List<MultiAttributeTile> bypassedDevices = new ArrayList<>();
    List<MultiAttributeTile> tamperedDevices = new ArrayList<>();
    /**
     * Maps a hub device id to its zone-type string. alarmEventFor and alarmStateForValue use it to
     * classify alarm values, and zoneTypeFor exposes it. It is rebuilt whenever hub devices are
     * loaded.
     */
    Map<String, String> zoneTypes = new HashMap<>();
    List<SecurityManagerHubDevice> securityManagerHubDevices = new ArrayList<>();
    /**
     * Number of alarm zones from alarmZones; buttonsForState returns no buttons at all while this
     * is 0.
     */
    int armableDeviceCount;
    /**
     * An OFFLINE value makes buttonsForState disable every button.
     */
    HubConnectivityManager.Status hubStatus;
    /**
     * Raw status string, expected to be armedAway, armedStay or disarmed. It feeds statusState, so
     * any other value makes the status-derived states fail. It also gates bypassUpdates.
     */
    String systemStatus;
    /**
     * Last wrapper that was emitted or fetched. connectivityUpdates and the bypass paths copy its
     * panel state and buttons, so it must be non-null before those events arrive;
     * mergeStateUpdates sets it first thing.
     */
    SecuritySystemStateWrapper stateWrapper;

    /**
     * Both fields may hold null; they are stored from Optional.orNull and passed to stateBuilder
     * as they are.
     */
    private Canopy canopy;
    private CanopyNotification canopyNotification;

    @Inject
    public SecuritySystemsManager(Context context,
                                  ClientConnManager clientConnManager,
                                  FenreRo fenreRo,
                                  CommonSchedulers commonSchedulers,
                                  TileManager tileManager,
                                  HubConnectivityManager hubConnectivityManager,
                                  DeviceEventPublisher deviceEventPublisher,
                                  CanopyManager canopyManager) {
        this.context = context;
        this.clientConnManager = clientConnManager;
        this.fenreRo = fenreRo;
        this.commonSchedulers = commonSchedulers;
        this.tileManager = tileManager;
        this.hubConnectivityManager = hubConnectivityManager;
        this.deviceEventPublisher = deviceEventPublisher;
        this.canopyManager = canopyManager;
    }

    /**
     * Refuses an arm request that still has not-ready devices before anything is sent. Otherwise
     * it emits the intermediate state, then sends the command and waits for the first merged
     * update. That update is swallowed (mapped to empty), so on success the caller sees only the
     * intermediate state and then completion. A TimeoutException after timeoutSeconds is replaced
     * by a fresh fetchState; any other error is passed on.
     */
    Observable<SecuritySystemStateWrapper> performAction(final SecuritySystemStateWrapper wrapper,
                                                         final Action action,
                                                         final String locationId,
                                                         final Hub hub,
                                                         final boolean bypass) {
        boolean isArmAction = Action.ARM_AWAY.equals(action) || Action.ARM_STAY.equals(action);

        // The wrapper's list is copied before removeAll so the wrapper is left untouched. Example:
        // not-ready [A, B] and bypassed [B] leave [A], so arming without bypass fails with
        // BypassNeededException.
        List<MultiAttributeTile> activeNotReadyDevices = new ArrayList<>(wrapper.getNotReadyDevices());
        activeNotReadyDevices.removeAll(wrapper.getBypassedDevices());
        boolean hasNotReadyDevices = !activeNotReadyDevices.isEmpty();

        if (isArmAction && !bypass && hasNotReadyDevices) {
            return Observable.error(new BypassNeededException());
        }

        // concat subscribes to the command only after the intermediate state has been emitted;
        // because that source is a single just(), the command goes out immediately afterwards.
        return Observable.concat(intermediateState(action), sendDeviceCommand(locationId, action, bypass)
                .flatMap(new Func1<Void, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(Void aVoid) {
                        return mergeStateUpdates(wrapper, locationId, hub);
                    }
                }).first().timeout(timeoutSeconds(), TimeUnit.SECONDS).flatMap(new Func1<SecuritySystemStateWrapper, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(SecuritySystemStateWrapper wrapper) {
                        return Observable.empty();
                    }
                }).onErrorResumeNext(new Func1<Throwable, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(Throwable t) {
                        // Only a timeout turns into a refetch; a command failure or a
                        // BypassNeededException-like error reaches the subscriber unchanged.
                        return t instanceof TimeoutException ? fetchState(locationId, hub) : Observable.<SecuritySystemStateWrapper>error(t);
                    }
                }));
    }

    /**
     * Sends the action's command to the "main" component's securitySystem capability. Only armAway
     * and armStay carry the bypass flag. getDeviceCommand must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    Observable<Void> sendDeviceCommand(String locationId, Action action, boolean bypass) {
        Observable<Void> obs;
        switch (action.getDeviceCommand()) {
            case "armAway":
            case "armStay":
                obs = fenreRo.executeDeviceCommand(locationId, "main", "securitySystem", action.getDeviceCommand(), bypass);
                break;
            default:
                obs = fenreRo.executeDeviceCommand(locationId, "main", "securitySystem", action.getDeviceCommand());
        }
        return obs;
    }

    /**
     * Copies every list from the wrapper into a new ArrayList, so the in-place changes made later
     * by moveTile or currentAlarms.add do not touch the lists behind the caller's wrapper. It then
     * merges the alarm, tamper, bypass, status, connectivity and generic device-event streams into
     * one stream of wrappers.
     */
    public Observable<SecuritySystemStateWrapper> mergeStateUpdates(
            SecuritySystemStateWrapper wrapper,
            final String locationId,
            final Hub hub) {
        this.stateWrapper = wrapper;

        // A missing status falls back to disarmed, which keeps statusState away from its error
        // branch and lets bypass events through.
        this.systemStatus = wrapper.getSecuritySystemStatus().or("disarmed");
        this.armableDeviceCount = wrapper.getNumberOfArmableDevices();
        // When the wrapper carries no connectivity status, the status is derived from the hub's
        // own status value.
        this.hubStatus = wrapper.getHubConnectivityStatus().or(HubConnectivityManager.Status.from(hub.getStatus()));
        this.tamperedDevices = new ArrayList<>(wrapper.getTamperedDevices());
        this.bypassedDevices = new ArrayList<>(wrapper.getBypassedDevices());
        this.notReadyDevices = new ArrayList<>(wrapper.getNotReadyDevices());
        this.securityManagerHubDevices = new ArrayList<>(wrapper.getSecurityManagerHubDevices());
        this.currentAlarms = new ArrayList<>(wrapper.getCurrentAlarms());
        this.canopyNotification = wrapper.getCanopyNotification().orNull();
        this.canopy = wrapper.getCanopy().orNull();
        // zoneTypes is derived from the device list just copied, so alarm classification uses the
        // wrapper's devices until the next fetch replaces them.
        this.zoneTypes = mapZoneTypes(securityManagerHubDevices);
        this.allDevices = new ArrayList<>(wrapper.getAllDevices());

        Observable<SecuritySystemStateWrapper> alarmUpdates = alarmEventUpdates(locationId, hub);
        Observable<SecuritySystemStateWrapper> devicesUpdates = statusUpdates(locationId, hub);
        Observable<SecuritySystemStateWrapper> bypassUpdates = bypassUpdates(hub);

        return Observable.merge(alarmUpdates, tamperUpdates(locationId, hub), bypassUpdates, devicesUpdates,
                connectivityUpdates(hub), deviceEventUpdates(locationId, hub))
                .doOnNext(new Action1<SecuritySystemStateWrapper>() {
                    @Override
                    public void call(SecuritySystemStateWrapper securitySystemStateWrapper) {
                        stateWrapper = securitySystemStateWrapper;
                    }
                })
                .distinctUntilChanged()
                .throttleLast(1, TimeUnit.SECONDS)
                .subscribeOn(commonSchedulers.ioScheduler());
    }

    /**
     * Any event from deviceEventPublisher triggers a full refetch. flatMap runs overlapping
     * fetches at the same time, so their results can arrive in any order.
     */
    Observable<SecuritySystemStateWrapper> deviceEventUpdates(final String locationId, final Hub hub) {
        return deviceEventPublisher.getDeviceEvents()
                .flatMap(new Func1<Event, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(Event event) {
                        return fetchState(locationId, hub);
                    }
                });
    }

    /**
     * Updates only connectivity and buttons on top of the last wrapper through toBuilder, keeping
     * all of its other values instead of rebuilding from the fields.
     */
    Observable<SecuritySystemStateWrapper> connectivityUpdates(final Hub hub) {
        return hubConnectivityManager.observeConnectivityFor(hub.getLocationId(), hub)
                .map(new Func1<ConnectivityStatus, SecuritySystemStateWrapper>() {
                    @Override
                    public SecuritySystemStateWrapper call(ConnectivityStatus connectivityStatus) {
                        // The field is written before buttonsForState so the new status decides
                        // whether the buttons are disabled.
                        hubStatus = HubConnectivityManager.Status.from(connectivityStatus.getValue());
                        List<SecuritySystemButtonState> buttons = buttonsForState(stateWrapper.getPanelState());
                        return stateWrapper.toBuilder().setHubConnectivityStatus(hubStatus).setButtons(buttons).build();
                    }

                });
    }

    /**
     * Handles "alarm" events whose source is locationId. A real alarm that is not a duplicate is
     * put at the front of currentAlarms, newest first. Then the first of three candidates that
     * emits wins: a panel alarm by value, a generic active alarm, or a refetch after CLEARED. All
     * three arguments are evaluated eagerly, but clearedAlarmState only has a side effect for
     * CLEARED, and for that value the other two are empty.
     */
    Observable<SecuritySystemStateWrapper> alarmEventUpdates(final String locationId, final Hub hub) {
        return filteredDeviceEvents(locationId, "alarm")
                .flatMap(new Func1<Event, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(Event event) {
                        AlarmEvent alarmEvent = alarmEventFor(locationId, event).orNull();

                        if (isRealAlarm(alarmEvent) && !SecuritySystemUtil.hasDuplicateEvent(currentAlarms, alarmEvent)) {
                            currentAlarms.add(0, alarmEvent);
                        }
                        // Example: the value "FIRE" gives alarmWhileDisarmed at once. A device id
                        // whose zone type is PERIMETER makes the first source empty, so
                        // alarmStateIfActive supplies the ALARM state. "cleared" passes through
                        // both to the refetch.
                        return Observable.concat(
                                alarmStateForValue(event.getValue(), event.getDate()),
                                alarmStateIfActive(hub, event.getValue(), event.getDate()),
                                clearedAlarmState(locationId, hub, event.getValue()))
                                .first();
                    }
                });
    }

    /**
     * Listens for bypassStatus events from the hub's devices. They are ignored unless the status
     * is disarmed (case-insensitive). When disarmed, an immediate local patch from
     * bypassEventState is merged with a slower re-read of all tiles that reclassifies the four
     * device lists. hub.getZigbeeId().get() throws when the id is absent, so the hub must have
     * one.
     */
    Observable<SecuritySystemStateWrapper> bypassUpdates(final Hub hub) {
        return deviceEventsByAttribute(hub.getLocationId(), hub.getZigbeeId().get(), "bypassStatus")
                .flatMap(new Func1<Event, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(final Event event) {
                        Observable<SecuritySystemStateWrapper> obs;

                        if (!"disarmed".equalsIgnoreCase(systemStatus)) {
                            obs = Observable.empty();
                        } else {
                            Observable<SecuritySystemStateWrapper> obs1 = bypassEventState(event);
                            Observable<List<MultiAttributeTile>> tilesObservable = hubTiles(hub);

                            Observable<SecuritySystemStateWrapper> obs2 = toDeviceHolder(tilesObservable)
                                    .map(new Func1<DeviceHolder, SecuritySystemStateWrapper>() {
                                        @Override
                                        public SecuritySystemStateWrapper call(DeviceHolder deviceHolder) {
                                            // The holder's slots come from holderFor: the first
                                            // slot is all tiles, the second tampered, the third
                                            // not-ready and the fourth bypassed. Assigning them to
                                            // the wrong fields would mix up the lists.
                                            allDevices = deviceHolder.firstTiles;
                                            tamperedDevices = deviceHolder.secondTiles;
                                            bypassedDevices = deviceHolder.fourthTiles;
                                            notReadyDevices = deviceHolder.thirdTiles;

                                            // The lists come from the fresh tiles, while the panel
                                            // state and buttons are carried over from the last
                                            // wrapper, and the event's date is used.
                                            return stateBuilder()
                                                    .setPanelState(stateWrapper.getPanelState())
                                                    .setButtons(stateWrapper.getButtons())
                                                    .setDateTime(event.getDate())
                                                    .build();
                                        }
                                    });

                            obs = Observable.merge(obs1, obs2);
                        }

                        return obs;
                    }
                });
    }

    /**
     * Handles securitySystemStatus events whose source is locationId. Only the three supported
     * values pass; any other value is logged and dropped, so statusState never sees it from this
     * path.
     */
    Observable<SecuritySystemStateWrapper> statusUpdates(final String locationId, final Hub hub) {

        return filteredDeviceEvents(locationId, "securitySystemStatus")
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        Boolean isValidValue;
                        switch (event.getValue()) {
                            case "armedAway":
                            case "armedStay":
                            case "disarmed":
                                isValidValue = true;
                                break;
                            default:
                                Timber.e("Unsupported SecuritySystemStatus value %s", event.getValue());
                                isValidValue = false;
                        }
                        return isValidValue;
                    }
                })
                .flatMap(new Func1<Event, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(final Event event) {
                        // Written before the refetch so that any state built in the meantime, for
                        // example by a connectivity change, already shows the new status.
                        // buildState overwrites it later with the status from the fetched
                        // capabilities.
                        systemStatus = event.getValue();
                        return fetchState(locationId, hub);
                    }
                });
    }

    /**
     * Listens for tamper events from any hub device or from locationId itself, which
     * deviceEventsByAttributeAndDevice adds to the source ids. tamperState decides whether a value
     * causes a refetch.
     */
    Observable<SecuritySystemStateWrapper> tamperUpdates(final String locationId, final Hub hub) {
        return deviceEventsByAttributeAndDevice(hub.getLocationId(), hub.getZigbeeId().get(), locationId, "tamper")
                .flatMap(new Func1<Event, Observable<SecuritySystemStateWrapper>>() {
                    @Override
                    public Observable<SecuritySystemStateWrapper> call(final Event event) {
                        return tamperState(locationId, hub, event.getValue());
                    }
                });
    }

    /**
     * Keeps the devices that SecuritySystemUtil.isAlarmZone accepts, in the same order. buildState
     * uses the size as armableDeviceCount, so an empty input ends up with no buttons.
     */
    List<SecurityManagerHubDevice> alarmZones(List<SecurityManagerHubDevice> devices) {
        List<SecurityManagerHubDevice> zones = new ArrayList<>();
        for (SecurityManagerHubDevice device : devices) {
            if (SecuritySystemUtil.isAlarmZone(device)) {
                zones.add(device);
            }
        }
        return zones;
    }

    /**
     * Loads the hub's device list once, turns it into an id array and then filters the live client
     * event stream to device events from those ids with the given name. toList emits only when the
     * device request completes, so no events are delivered before that. Devices added afterwards
     * are not matched.
     */
    public Observable<Event> deviceEventsByAttribute(String locationId, String hubDeviceId, final String attribute) {
        return fenreRo.getSecurityManagerHubDevices(locationId, hubDeviceId)
                .flatMap(new Func1<List<SecurityManagerHubDevice>, Observable<SecurityManagerHubDevice>>() {
                    @Override
                    public Observable<SecurityManagerHubDevice> call(List<SecurityManagerHubDevice> securityManagerHubDevices) {
                        return Observable.from(securityManagerHubDevices);
                    }
                })
                .map(new Func1<SecurityManagerHubDevice, String>() {
                    @Override
                    public String call(SecurityManagerHubDevice device) {
                        return device.getDeviceId();
                    }
                })
                .toList()
                .map(new Func1<List<String>, String[]>() {
                    @Override
                    public String[] call(List<String> ids) {
                        return ids.toArray(new String[ids.size()]);
                    }
                })
                .flatMap(new Func1<String[], Observable<Event>>() {
                    @Override
                    public Observable<Event> call(String[] ids) {
                        return clientConnManager.observeEvents()
                                .filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, ids))
                                .filter(EventHelper.nameFilter(new String[]{attribute}));
                    }
                });
    }

    /**
     * Same as deviceEventsByAttribute, except that deviceId is added to the collected ids, so
     * events from that source also pass the filter.
     */
    public Observable<Event> deviceEventsByAttributeAndDevice(String locationId, String hubDeviceId, final String deviceId, final String attribute) {
        return fenreRo.getSecurityManagerHubDevices(locationId, hubDeviceId)
                .flatMap(new Func1<List<SecurityManagerHubDevice>, Observable<SecurityManagerHubDevice>>() {
                    @Override
                    public Observable<SecurityManagerHubDevice> call(List<SecurityManagerHubDevice> securityManagerHubDevices) {
                        return Observable.from(securityManagerHubDevices);
                    }
                })
                .map(new Func1<SecurityManagerHubDevice, String>() {
                    @Override
                    public String call(SecurityManagerHubDevice device) {
                        return device.getDeviceId();
                    }
                })
                .toList()
                .map(new Func1<List<String>, String[]>() {
                    @Override
                    public String[] call(List<String> ids) {
                        // The extra id is appended after the loaded ids, so an empty device list
                        // still leaves one id to match.
                        ids.add(deviceId);
                        return ids.toArray(new String[ids.size()]);
                    }
                })
                .flatMap(new Func1<String[], Observable<Event>>() {
                    @Override
                    public Observable<Event> call(String[] ids) {
                        return clientConnManager.observeEvents()
                                .filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, ids))
                                .filter(EventHelper.nameFilter(new String[]{attribute}));
                    }
                });
    }

    /**
     * Live device events from the single source locationId whose name matches any of the given
     * attributes.
     */
    Observable<Event> filteredDeviceEvents(final String locationId, final String... attributes) {
        return clientConnManager.observeEvents()
                .filter(EventHelper.eventSourceFilter(Event.EventSource.DEVICE, locationId))
                .filter(EventHelper.nameFilter(attributes));
    }

    /**
     * Resolves the hub's device id and passes it to fetchState as its locationId argument. So on
     * this path the capability query and the event history both use the hub device id. zip pairs
     * the id with each fetched state.
     */
    public Observable<AdtHomeSecurityData> homeSecurityData(final Hub hub) {
        return hubDeviceId(hub)
                .flatMap(new Func1<String, Observable<AdtHomeSecurityData>>() {
                    @Override
                    public Observable<AdtHomeSecurityData> call(final String hubDeviceId) {
                        return Observable.zip(
                                Observable.just(hubDeviceId),
                                fetchState(hubDeviceId, hub),
                                new Func2<String, SecuritySystemStateWrapper, AdtHomeSecurityData>() {
                                    @Override
                                    public AdtHomeSecurityData call(String hubDeviceId, SecuritySystemStateWrapper state) {
                                        return new AdtHomeSecurityData(hubDeviceId, hub, state);
                                    }
                                });
                    }
                });
    }

    /**
     * Takes the first available hub of the location. When SecuritySystemUtil.isAdtHub rejects it,
     * an empty AdtDashboardData is emitted. Otherwise the home security data is mapped together
     * with the canopy status, which is null when no canopy was fetched.
     */
    public Observable<AdtDashboardData> dashboardData(final String locationId) {
        return hubConnectivityManager.observeLocationHub(locationId)
                .firstAvailableValue()
                .flatMap(new Func1<Optional<Hub>, Observable<AdtDashboardData>>() {
                    @Override
                    public Observable<AdtDashboardData> call(Optional<Hub> optionalHub) {
                        final Hub hub = optionalHub.orNull();
                        return !SecuritySystemUtil.isAdtHub(hub)
                                ? Observable.just(new AdtDashboardData())
                                : homeSecurityData(hub)
                                .map(new Func1<AdtHomeSecurityData, AdtDashboardData>() {
                                    @Override
                                    public AdtDashboardData call(AdtHomeSecurityData data) {
                                        final Canopy canopy = data.getSecuritySystemStateWrapper().getCanopy().orNull();
                                        return new AdtDashboardData(data, canopy != null ? canopy.getStatus() : null);
                                    }
                                });
                    }
                });
    }

    Observable<List<SecurityManagerHubDevice>> hubDevices(String locationId, String hubDeviceId) {
        return fenreRo.getSecurityManagerHubDevices(locationId, hubDeviceId);
    }

    /**
     * Applies filterTiles to each list the source emits.
     */
    Observable<List<MultiAttributeTile>> filterTilesObservable(Observable<List<MultiAttributeTile>> tilesObservable, final String attribute, final String memberId, final String value) {
        return tilesObservable
                .map(new Func1<List<MultiAttributeTile>, List<MultiAttributeTile>>() {
                    @Override
                    public List<MultiAttributeTile> call(List<MultiAttributeTile> tiles) {
                        return filterTiles(tiles, attribute, memberId, value);
                    }
                });
    }

    /**
     * Keeps, in input order, the tiles that have the attribute and whose current state's name and
     * value both equal memberId and value, ignoring case. A tile without the attribute, or whose
     * state name or value is absent, is skipped because equalsIgnoreCase(null) is false. Example:
     * a state named "bypassStatus" with value "NOTREADY" matches ("device.bypassStatus",
     * "bypassStatus", "notReady").
     */
    List<MultiAttributeTile> filterTiles(List<MultiAttributeTile> tiles, String attribute, String memberId, String value) {
        List<MultiAttributeTile> filtered = new ArrayList<>();
        for (final MultiAttributeTile tile : tiles) {
            Optional<TileAttribute> tileAttributeOptional = findAttribute(tile, attribute);
            final TileAttribute tileAttribute = tileAttributeOptional.orNull();
            if (tileAttribute != null) {
                CurrentState state = tileAttribute.getCurrentState();
                String currentMemberId = state.getName().orNull();
                String currentValue = state.getValue().orNull();
                if (memberId.equalsIgnoreCase(currentMemberId)
                        && value.equalsIgnoreCase(currentValue)) {
                    filtered.add(tile);
                }
            }
        }
        return filtered;
    }

    /**
     * Returns the first attribute whose name matches, ignoring case, or absent when none does.
     */
    Optional<TileAttribute> findAttribute(MultiAttributeTile tile, String attributeName) {
        Optional<TileAttribute> attribute;
        for (final TileAttribute currentAttribute : tile.getAttributes()) {
            if (currentAttribute.getAttribute().equalsIgnoreCase(attributeName)) {
                attribute = Optional.of(currentAttribute);
                return attribute;
            }
        }

        attribute = Optional.absent();
        return attribute;
    }

    /**
     * Resolves the hub device id, then merges the zone device tiles with the panel tamper tile
     * into one list. toList emits only after both sources complete, and the tiles can appear in
     * any interleaving.
     */
    Observable<List<MultiAttributeTile>> hubTiles(final Hub hub) {
        return hubDeviceId(hub)
                .flatMap(new Func1<String, Observable<List<MultiAttributeTile>>>() {
                    @Override
                    public Observable<List<MultiAttributeTile>> call(final String deviceId) {
                        return hubDeviceTiles(hub.getLocationId(), hub.getZigbeeId().get())
                                .mergeWith(panelTamperTiles(hub.getLocationId(), deviceId))
                                .toList();
                    }
                })
                .subscribeOn(commonSchedulers.ioScheduler());
    }

    /**
     * Keeps only tiles that tileManager treats as multi-attribute device tiles and casts what
     * TileType.get returns for them. The remote call takes the network id first and the location
     * id second, the reverse of this method's parameters.
     */
    Observable<MultiAttributeTile> hubDeviceTiles(String locationId, String hubDeviceNetworkId) {
        return fenreRo.getSecurityManagerHubDeviceTiles(hubDeviceNetworkId, locationId)
                .flatMap(new Func1<List<Tile>, Observable<Tile>>() {
                    @Override
                    public Observable<Tile> call(List<Tile> tiles) {
                        return Observable.from(tiles);
                    }
                })
                .filter(new Func1<Tile, Boolean>() {
                    @Override
                    public Boolean call(Tile tile) {
                        return tileManager.isMultiAttributeDeviceTile(tile);
                    }
                })
                .map(new Func1<Tile, MultiAttributeTile>() {
                    @Override
                    public MultiAttributeTile call(Tile tile) {
                        return (MultiAttributeTile) TileType.get(tile);
                    }
                });
    }

    /**
     * Reads the hub device's tamperAlert capability and emits one PanelTile with the localized
     * tamper label only when the "tamper" value is "detected", ignoring case. Otherwise it emits
     * nothing, so the panel shows up in the hub tiles only while it is tampered. or("") keeps an
     * absent value from reaching equalsIgnoreCase as null.
     */
    Observable<MultiAttributeTile> panelTamperTiles(final String locationId, final String hubDeviceId) {
        return fenreRo.getDeviceStatesByCapability(hubDeviceId, "main", "tamperAlert")
                .filter(new Func1<Map<String, CurrentState>, Boolean>() {
                    @Override
                    public Boolean call(Map<String, CurrentState> stateMap) {
                        return stateMap.get("tamper").getValue().or("").equalsIgnoreCase("detected");
                    }
                })
                .map(new Func1<Map<String, CurrentState>, MultiAttributeTile>() {
                    @Override
                    public MultiAttributeTile call(Map<String, CurrentState> stringCurrentStateMap) {
                        return new PanelTile(hubDeviceId, locationId, context.getString(R.string.status_tamper_detected));
                    }
                });
    }

    /**
     * Builds seven sources and zips them, so a state is built only after every source has produced
     * an item; a source that completes empty yields no state. The doOnNext on the hub-device
     * source refreshes zoneTypes before zip calls buildState, which matters because buildState
     * classifies alarm values through zoneTypes. The result is stored in stateWrapper.
     */
    public Observable<SecuritySystemStateWrapper> fetchState(final String locationId, final Hub hub) {
        Observable<Capabilities> capabilitiesObs = fenreRo.getDeviceStatesByCapability(locationId, "main", "securitySystem")
                .map(new Func1<Map<String, CurrentState>, Capabilities>() {
                    @Override
                    public Capabilities call(Map<String, CurrentState> stringCurrentStateMap) {
                        return Capabilities.from(stringCurrentStateMap);
                    }
                });
        Observable<List<MultiAttributeTile>> tiles = hubTiles(hub);
        Observable<List<SecurityManagerHubDevice>> securityManagerHubDevices = hubDevices(hub.getLocationId(), hub.getZigbeeId().get())
                .doOnNext(new Action1<List<SecurityManagerHubDevice>>() {
                    @Override
                    public void call(List<SecurityManagerHubDevice> devices) {
                        zoneTypes = mapZoneTypes(devices);
                    }
                });
        Observable<List<AlarmEvent>> alarmEvents = loadAlarms(locationId, hub);
        Observable<Optional<CanopyNotification>> canopyNotifications = canopyNotifications(hub);
        // A raw Observable, used unchecked as the Optional<Canopy> argument of the combinator.
        Observable canopies = canopyManager.fetchSignUp(hub.getLocationId());

        Observable<Hub> hubObservable = hubConnectivityManager.observeLocationHub(hub.getLocationId())
                .map(new Func1<Optional<Hub>, Hub>() {
                    @Override
                    public Hub call(Optional<Hub> hub1) {
                        // A location with no hub currently reported falls back to the hub passed
                        // in, so this source still emits.
                        return hub1.or(hub);
                    }
                });

        // The combinator returns buildState's Observable; combineSources flattens it into plain
        // wrappers.
        return combineSources(hubObservable, capabilitiesObs, tiles, securityManagerHubDevices, alarmEvents, canopyNotifications, canopies, new Func7<Hub, Capabilities, List<MultiAttributeTile>, List<SecurityManagerHubDevice>, List<AlarmEvent>, Optional<CanopyNotification>, Optional<Canopy>, Observable<SecuritySystemStateWrapper>>() {
            @Override
            public Observable<SecuritySystemStateWrapper> call(Hub hub, Capabilities capabilities, List<MultiAttributeTile> multiAttributeTiles, List<SecurityManagerHubDevice> securityManagerHubDevices, List<AlarmEvent> alarmEvents, Optional<CanopyNotification> canopyNotificationOptional, Optional<Canopy> canopy) {
                return buildState(hub, capabilities, multiAttributeTiles, alarmEvents, securityManagerHubDevices, canopyNotificationOptional.orNull(), canopy.orNull());
            }
        })
                .subscribeOn(commonSchedulers.ioScheduler())
                .doOnNext(new Action1<SecuritySystemStateWrapper>() {
                    @Override
                    public void call(SecuritySystemStateWrapper stateWrapper) {
                        SecuritySystemsManager.this.stateWrapper = stateWrapper;
                    }
                });
    }

    /**
     * Writes the fetched values into the fields, splits the tiles into their four lists and then
     * emits the first candidate in priority order: alarm by value, any active alarm, status when
     * devices are bypassed, plain status. Example: no alarm value, status "armedStay" and no
     * bypassed devices leave the first three sources empty, so an ARMED_STAY state is emitted.
     */
    Observable<SecuritySystemStateWrapper> buildState(Hub hub, Capabilities capabilities, List<MultiAttributeTile> multiAttributeTiles, List<AlarmEvent> alarmEvents, List<SecurityManagerHubDevice> securityManagerHubDevices, CanopyNotification canopyNotification, Canopy canopy) {
        allDevices = multiAttributeTiles;
        this.securityManagerHubDevices = securityManagerHubDevices;
        // The count of alarm zones decides whether buttonsForState returns buttons at all.
        armableDeviceCount = alarmZones(securityManagerHubDevices).size();
        hubStatus = HubConnectivityManager.Status.from(hub.getStatus());
        currentAlarms = alarmEvents;
        this.canopyNotification = canopyNotification;
        this.canopy = canopy;

        // holderFor returns the same tile list as its first slot, so allDevices still refers to
        // the fetched list.
        DeviceHolder deviceHolder = holderFor(multiAttributeTiles);
        allDevices = deviceHolder.firstTiles;
        tamperedDevices = deviceHolder.secondTiles;
        notReadyDevices = deviceHolder.thirdTiles;
        bypassedDevices = deviceHolder.fourthTiles;

        // Defaulting to disarmed keeps statusState from returning empty here. An unsupported value
        // such as "armedNight" still makes it fail.
        systemStatus = capabilities.getSecuritySystem().or("disarmed");
        final DateTime now = DateTime.now();

        return Observable.concat(
                alarmStateForValue(capabilities.getAlarm().orNull(), now),
                alarmStateIfActive(hub, capabilities.getAlarm().orNull(), now),
                bypassStatusState(bypassedDevices, now),
                statusState(systemStatus, now))
                .first()
                .onErrorReturn(new Func1<Throwable, SecuritySystemStateWrapper>() {
                    @Override
                    public SecuritySystemStateWrapper call(Throwable throwable) {
                        throw RetrofitError.unexpectedError(throwable);
                    }
                });
    }

    /**
     * Keeps only the first notification, or absent when the list is empty. Request errors also
     * become absent, so this source does not make the zip in fetchState fail.
     */
    Observable<Optional<CanopyNotification>> canopyNotifications(Hub hub) {
        return fenreRo.getCanopyNotifications(hub.getLocationId(), hub.getZigbeeId().get())
                .map(new Func1<List<CanopyNotification>, Optional<CanopyNotification>>() {
                    @Override
                    public Optional<CanopyNotification> call(List<CanopyNotification> canopyNotifications) {
                        return canopyNotifications.size() == 0
                                ? Optional.<CanopyNotification>absent()
                                : Optional.of(canopyNotifications.get(0));
                    }
                })
                .onErrorResumeNext(new Func1<Throwable, Observable<Optional<CanopyNotification>>>() {
                    @Override
                    public Observable<Optional<CanopyNotification>> call(Throwable throwable) {
                        return Observable.just(Optional.<CanopyNotification>absent());
                    }
                });
    }

    /**
     * Builds the network id as "hub:" plus the zigbee id, for example "hub:1A2B", loads that
     * device and emits its id.
     */
    public Observable<String> hubDeviceId(Hub hub) {
        String hubNetworkId = String.format("hub:%s", hub.getZigbeeId().get());

        return fenreRo.loadDeviceByDeviceNetworkId(hub.getLocationId(), hubNetworkId)
                .map(new Func1<Device, String>() {
                    @Override
                    public String call(Device device) {
                        return device.getId();
                    }
                });
    }

    /**
     * Maps each device id to its zone type value. A repeated id keeps the last value put, and an
     * empty list gives an empty map.
     */
    Map<String, String> mapZoneTypes(final List<SecurityManagerHubDevice> securityManagerHubDevices) {
        Map<String, String> map = new HashMap<>();

        for (final SecurityManagerHubDevice device : securityManagerHubDevices) {
            map.put(device.getDeviceId(), device.getZoneType().getValue());
        }

        return map;
    }

    Observable<DeviceHolder> toDeviceHolder(Observable<List<MultiAttributeTile>> obs) {
        return obs
                .map(new Func1<List<MultiAttributeTile>, DeviceHolder>() {
                    @Override
                    public DeviceHolder call(List<MultiAttributeTile> multiAttributeTiles) {
                        return holderFor(multiAttributeTiles);
                    }
                });
    }

    /**
     * Runs three filters over the same list. A tile can be both tampered and not-ready or
     * bypassed, but it cannot be both not-ready and bypassed, because those checks need different
     * values of the same state.
     */
    DeviceHolder holderFor(List<MultiAttributeTile> multiAttributeTiles) {
        List<MultiAttributeTile> tampered = filterTiles(multiAttributeTiles, "device.tamper", "tamper", "detected");
        List<MultiAttributeTile> notReady = filterTiles(multiAttributeTiles, "device.bypassStatus", "bypassStatus", "notReady");
        List<MultiAttributeTile> bypassed = filterTiles(multiAttributeTiles, "device.bypassStatus", "bypassStatus", "bypassed");
        return new DeviceHolder(multiAttributeTiles, tampered, notReady, bypassed);
    }

    /**
     * Seconds that performAction waits for the first update after a command before it refetches.
     */
    int timeoutSeconds() {
        return 30;
    }

    /**
     * Emits two ALARM states merged: one built at once from the current lists, and one after
     * re-reading the hub tiles and refreshing the four device lists. Callers that take first()
     * keep whichever arrives first.
     */
    Observable<SecuritySystemStateWrapper> alarmStatesFor(Hub hub, String value, final DateTime timestamp) {
        Observable<SecuritySystemStateWrapper> tamperEventState;

        Observable<List<MultiAttributeTile>> allTiles = hubTiles(hub);
        final Observable<DeviceHolder> deviceHolderObservable = toDeviceHolder(allTiles);

        tamperEventState = deviceHolderObservable.flatMap(new Func1<DeviceHolder, Observable<SecuritySystemStateWrapper>>() {
            @Override
            public Observable<SecuritySystemStateWrapper> call(DeviceHolder deviceHolder) {
                SecuritySystemsManager.this.allDevices = deviceHolder.firstTiles;
                SecuritySystemsManager.this.tamperedDevices = deviceHolder.secondTiles;
                SecuritySystemsManager.this.notReadyDevices = deviceHolder.thirdTiles;
                SecuritySystemsManager.this.bypassedDevices = deviceHolder.fourthTiles;

                return alarmState(timestamp);
            }
        });

        return Observable.merge(alarmState(timestamp), tamperEventState);
    }

// Building state methods

    Observable<SecuritySystemStateWrapper> intermediateState(final Action action) {
        // A single state showing the action's intermediate panel state and the buttons for it,
        // emitted before the command is sent.
        return Observable.just(stateBuilder()
                .setPanelState(action.getIntermediateState())
                .setButtons(buttonsForState(action.getIntermediateState()))
                .build());
    }

    /**
     * An empty result lets the next source in the caller's concat decide. EMERGENCY, FIRE and
     * PANIC are matched case-insensitively. Any other value is looked up as a device id in
     * zoneTypes with its exact case, and only four zone types count as a panel alarm here.
     * Example: a device whose zone type is 24HR_CARBON_MONOXIDE gives alarmWhileDisarmed, one with
     * INTERIOR_FOLLOWER gives empty.
     */
    Observable<SecuritySystemStateWrapper> alarmStateForValue(String attrValue, final DateTime timestamp) {
        Observable<SecuritySystemStateWrapper> obs;

        if (attrValue == null) {
            obs = Observable.empty();
        } else {
            switch (attrValue.toUpperCase(Locale.US)) {
                case "EMERGENCY":
                case "FIRE":
                case "PANIC":
                    obs = alarmWhileDisarmed(timestamp);
                    break;
                default: {
                    String zoneType = zoneTypes.get(attrValue);
                    if (zoneType == null) {
                        obs = Observable.empty();
                    } else {
                        switch (zoneType.toUpperCase(Locale.US)) {
                            case "MOMENTARY_OUTPUT":
                            case "24HR_CARBON_MONOXIDE":
                            case "FIRE_HIGHTEMPERATURE_FREEZE":
                            case "NO_ZONE_TYPE":
                                obs = alarmWhileDisarmed(timestamp);
                                break;
                            default:
                                obs = Observable.empty();
                        }
                    }
                }
            }
        }

        return obs;
    }

    /**
     * Builds an ALARM state from the current status state. When that status is disarmed, every
     * button is disabled; otherwise the buttons for the armed panel state are kept. An unsupported
     * systemStatus makes statusState fail, and this fails with it.
     */
    Observable<SecuritySystemStateWrapper> alarmWhileDisarmed(final DateTime timestamp) {
        return statusState(systemStatus, timestamp).map(new Func1<SecuritySystemStateWrapper, SecuritySystemStateWrapper>() {
            @Override
            public SecuritySystemStateWrapper call(SecuritySystemStateWrapper securitySystemStateWrapper) {
                return stateBuilder()
                        .setPanelState(SecuritySystemPanelState.ALARM)
                        .setDateTime(timestamp)
                        .setButtons(isDisarmed(securitySystemStateWrapper)
                                ? SecuritySystemButtonState.disableAll(securitySystemStateWrapper.getButtons())
                                : buttonsForState(securitySystemStateWrapper.getPanelState()))
                        .setNotReadyDevices(Collections.<MultiAttributeTile>emptyList())
                        .build();
            }
        });
    }

    /**
     * CLEARED, ignoring case, empties currentAlarms in place and refetches, so the new state
     * reloads the alarm history.
     */
    Observable<SecuritySystemStateWrapper> clearedAlarmState(String locationId, Hub hub, String attrValue) {
        Observable<SecuritySystemStateWrapper> obs;

        if ("CLEARED".equalsIgnoreCase(attrValue)) {
            currentAlarms.clear();
            obs = fetchState(locationId, hub);
        } else {
            obs = Observable.empty();
        }

        return obs;
    }

    /**
     * Any value that is present and not CLEARED counts as an active alarm, including device ids
     * that alarmStateForValue did not classify.
     */
    Observable<SecuritySystemStateWrapper> alarmStateIfActive(Hub hub, String attrValue, DateTime eventTimestamp) {
        return attrValue != null && !"CLEARED".equalsIgnoreCase(attrValue)
                ? alarmStatesFor(hub, attrValue, eventTimestamp) : Observable.<SecuritySystemStateWrapper>empty();
    }

    /**
     * Matches the three values exactly and with case, unlike the case-insensitive checks in
     * bypassUpdates and isDisarmed. The armed states clear the not-ready list, while disarmed
     * keeps the current one. Null gives empty and an unknown value gives an
     * IllegalArgumentException.
     */
    Observable<SecuritySystemStateWrapper> statusState(String value, final DateTime timestamp) {
        Observable<SecuritySystemStateWrapper> statusState;

        if (value == null) {
            statusState = Observable.empty();
        } else {
            switch (value) {
                case "armedAway":
                    statusState = Observable.just(stateBuilder()
                            .setPanelState(SecuritySystemPanelState.ARMED_AWAY)
                            .setDateTime(timestamp)
                            .setButtons(buttonsForState(SecuritySystemPanelState.ARMED_AWAY))
                            .setNotReadyDevices(Collections.<MultiAttributeTile>emptyList())
                            .build());
                    break;
                case "armedStay":
                    statusState = Observable.just(stateBuilder()
                            .setPanelState(SecuritySystemPanelState.ARMED_STAY)
                            .setDateTime(timestamp)
                            .setButtons(buttonsForState(SecuritySystemPanelState.ARMED_STAY))
                            .setNotReadyDevices(Collections.<MultiAttributeTile>emptyList())
                            .build());
                    break;
                case "disarmed":
                    statusState = Observable.just(stateBuilder()
                            .setPanelState(SecuritySystemPanelState.DISARMED)
                            .setDateTime(timestamp)
                            .setButtons(buttonsForState(SecuritySystemPanelState.DISARMED))
                            .build());
                    break;
                default:
                    statusState = Observable.error(new IllegalArgumentException(String.format("Unknown value %s", value)));
            }
        }

        return statusState;

    }

    /**
     * The hub's tiles whose bypassStatus is notReady.
     */
    public Observable<List<MultiAttributeTile>> hubNotReadyTiles(Hub hub) {
        return notReadyTiles(hubTiles(hub));
    }

    Observable<List<MultiAttributeTile>> notReadyTiles(Observable<List<MultiAttributeTile>> tilesObservable) {
        return filterTilesObservable(tilesObservable, "device.bypassStatus", "bypassStatus", "notReady");
    }

    /**
     * Only the exact values detected and clear trigger a refetch; null and any other value are
     * ignored.
     */
    Observable<SecuritySystemStateWrapper> tamperState(String locationId, Hub hub, String value) {
        Observable<SecuritySystemStateWrapper> obs;

        if (value == null) {
            obs = Observable.empty();
        } else {
            switch (value) {
                case "detected":
                case "clear":
                    obs = fetchState(locationId, hub);
                    break;
                default:
                    obs = Observable.empty();
            }
        }

        return obs;
    }

    /**
     * Emits the status state only when at least one device is bypassed. In buildState this sits in
     * front of the plain status source and produces the same kind of state.
     */
    Observable<SecuritySystemStateWrapper> bypassStatusState(List<MultiAttributeTile> bypassedDevices, DateTime timestamp) {
        return bypassedDevices.isEmpty() ? Observable.<SecuritySystemStateWrapper>empty() : statusState(systemStatus, timestamp);
    }

    /**
     * Loads up to 50 events for source locationId, with a time bound one minute past now, and
     * flattens them. takeUntil stops at the first CLEARED event in list order; that event is let
     * through but later filtered out. The alarms are then sorted newest first and de-duplicated.
     * Example: times 10, 30, 20 become 30, 20, 10.
     */
    Observable<List<AlarmEvent>> loadAlarms(final String locationId, final Hub hub) {
        return fenreRo.loadEvents(hub.getLocationId(), locationId, DateTime.now().plusMinutes(1), null, 50, true)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .takeUntil(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        return "CLEARED".equalsIgnoreCase(event.getValue());
                    }
                })
                .compose(alarmTransformer(locationId))
                .toSortedList(new Func2<AlarmEvent, AlarmEvent, Integer>() {
                    @Override
                    public Integer call(AlarmEvent e1, AlarmEvent e2) {
                        final long time1 = e1.getTime().getMillis();
                        final long time2 = e2.getTime().getMillis();
                        // Returns -1 when e1 is later, so later events sort first.
                        return time1 == time2 ? 0 : (time1 < time2 ? 1 : -1);
                    }
                })
                .map(new Func1<List<AlarmEvent>, List<AlarmEvent>>() {
                    @Override
                    public List<AlarmEvent> call(List<AlarmEvent> oldEvents) {
                        // Each event is checked against the ones already kept, so the first and
                        // newest of a set of duplicates survives.
                        final List<AlarmEvent> newEvents = new ArrayList<>();

                        for (final AlarmEvent oldEvent : oldEvents) {
                            if (!SecuritySystemUtil.hasDuplicateEvent(newEvents, oldEvent)) {
                                newEvents.add(oldEvent);
                            }
                        }

                        return newEvents;
                    }
                });
    }

    /**
     * Like alarmWhileDisarmed, but the buttons always follow the status's panel state and are
     * never disabled just because the status is disarmed.
     */
    Observable<SecuritySystemStateWrapper> alarmState(final DateTime timestamp) {
        return statusState(systemStatus, timestamp)
                .map(new Func1<SecuritySystemStateWrapper, SecuritySystemStateWrapper>() {
                    @Override
                    public SecuritySystemStateWrapper call(SecuritySystemStateWrapper securitySystemStateWrapper) {
                        return stateBuilder()
                                .setPanelState(SecuritySystemPanelState.ALARM)
                                .setDateTime(timestamp)
                                .setButtons(buttonsForState(securitySystemStateWrapper.getPanelState()))
                                .setNotReadyDevices(Collections.<MultiAttributeTile>emptyList())
                                .build();
                    }
                });
    }

    /**
     * Wraps alarmEventsFrom so it can be used with compose in loadAlarms.
     */
    Observable.Transformer<Event, AlarmEvent> alarmTransformer(final String locationId) {
        return new Observable.Transformer<Event, AlarmEvent>() {
            @Override
            public Observable<AlarmEvent> call(Observable<Event> observable) {
                return alarmEventsFrom(observable, locationId);
            }
        };
    }

    /**
     * Keeps "alarm" events that are not CLEARED, classifies them and drops the ones that are
     * absent or of type UNKNOWN.
     */
    Observable<AlarmEvent> alarmEventsFrom(final Observable<Event> observable, final String locationId) {

        return observable
                .filter(EventHelper.nameFilter(new String[]{"alarm"}))
                .filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(Event event) {
                        return !event.getValue().equalsIgnoreCase("CLEARED");
                    }
                })
                .map(new Func1<Event, AlarmEvent>() {
                    @Override
                    public AlarmEvent call(Event event) {
                        return alarmEventFor(locationId, event).orNull();
                    }
                })
                .filter(new Func1<AlarmEvent, Boolean>() {
                    @Override
                    public Boolean call(AlarmEvent alarmEvent) {
                        return isRealAlarm(alarmEvent);
                    }
                });
    }

    /**
     * Classifies an alarm value in order: a name from ALARM_NAMES, ignoring case, then a value
     * equal to locationId, which gives TAMPER_PANEL, then a device id with a known zone type,
     * which uses that zone type as the type. Otherwise the result is absent. Example: "panic"
     * gives an AlarmEvent named PANIC, and an unknown id gives absent.
     */
    private Optional<AlarmEvent> alarmEventFor(final String locationId, final Event event) {
        Optional<AlarmEvent> alarmEvent;

        for (final String alarmName : ALARM_NAMES) {
            if (alarmName.equalsIgnoreCase(event.getValue())) {
                alarmEvent = Optional.of(new AlarmEvent(alarmName, event.getDate(), alarmName));
                return alarmEvent;
            }
        }

        if (event.getValue().equalsIgnoreCase(locationId)) {
            alarmEvent = Optional.of(new AlarmEvent(AlarmEvent.AlarmType.TAMPER_PANEL, event.getDate(), locationId));
        } else {
            String zoneType = zoneTypes.get(event.getValue());
            alarmEvent = zoneType == null
                    ? Optional.<AlarmEvent>absent()
                    : Optional.of(new AlarmEvent(zoneType, event.getDate(), event.getValue()));
        }

        return alarmEvent;
    }

    /**
     * A null or UNKNOWN-type event does not count as an alarm.
     */
    private boolean isRealAlarm(final AlarmEvent alarmEvent) {
        return alarmEvent != null && alarmEvent.getType() != AlarmEvent.AlarmType.UNKNOWN;
    }

    /**
     * Returns the first tile whose member id matches, ignoring case, or absent when none matches.
     */
    private Optional<MultiAttributeTile> findTile(final List<MultiAttributeTile> tiles, final String tileId) {
        Optional<MultiAttributeTile> tileOptional;

        for (final MultiAttributeTile tile : tiles) {
            if (tileId.equalsIgnoreCase(tile.getMemberId().orNull())) {
                tileOptional = Optional.of(tile);
                return tileOptional;
            }
        }

        tileOptional = Optional.absent();
        return tileOptional;
    }

    /**
     * With no armable zones there are no buttons, whatever the state or connectivity. Example: a
     * count of 3 with the hub OFFLINE gives the state's buttons, all disabled.
     */
    List<SecuritySystemButtonState> buttonsForState(SecuritySystemPanelState state) {
        List<SecuritySystemButtonState> buttons;

        if (armableDeviceCount == 0) {
            buttons = Collections.emptyList();
        } else {
            buttons = SecuritySystemButtonState.buttonsFor(state);
            if (HubConnectivityManager.Status.OFFLINE.equals(hubStatus)) {
                buttons = SecuritySystemButtonState.disableAll(buttons);
            }
        }

        return buttons;
    }

    /**
     * Returns null for an unknown id, and also before any device list has been loaded.
     */
    public String zoneTypeFor(String deviceId) {
        return zoneTypes.get(deviceId);
    }

    /**
     * Compares the wrapper's status with disarmed, ignoring case; an absent status counts as not
     * disarmed.
     */
    private static boolean isDisarmed(SecuritySystemStateWrapper securitySystemStateWrapper) {
        return "disarmed".equalsIgnoreCase(securitySystemStateWrapper.getSecuritySystemStatus().orNull());
    }

    /**
     * Turns a zone type code into its localized label, matching case-insensitively. An unknown
     * code is logged and returned unchanged. The value must not be null, because toUpperCase is
     * called on it.
     */
    public String zoneTypeName(String value) {
        switch (value.toUpperCase(Locale.US)) {
            case "ENTRY_EXIT":
                value = context.getString(R.string.security_system_zone_advanced_mode_entry_exit);
                break;
            case "PERIMETER":
                value = context.getString(R.string.security_system_zone_advanced_mode_perimeter);
                break;
            case "INTERIOR_FOLLOWER":
                value = context.getString(R.string.adt_zone_type_interior_follower);
                break;
            case "FIRE_HIGHTEMPERATURE_FREEZE":
                value = context.getString(R.string.adt_zone_type_fire_hightemperature_freeze);
                break;
            case "24HR_CARBON_MONOXIDE":
                value = context.getString(R.string.adt_zone_type_24hr_carbon_monoxide);
                break;
            case "MOMENTARY_OUTPUT":
                value = context.getString(R.string.adt_zone_type_momentary_output);
                break;
            case "NO_RESPONSE":
                value = context.getString(R.string.security_system_zone_advanced_mode_no_response);
                break;
            case "NO_ZONE_TYPE":
                value = context.getString(R.string.adt_zone_type_no_zone_type);
                break;
            default:
                Timber.e("Failed to map zoneTypeName %s", value);
        }
        return value;
    }

    /**
     * Starts a builder from the current fields, with the current time. Callers add the panel state
     * and buttons themselves and may override the date or the not-ready list.
     */
    SecuritySystemStateWrapper.Builder stateBuilder() {
        return new SecuritySystemStateWrapper.Builder()
                .setSecuritySystemStatus(systemStatus)
                .setNumberOfArmableDevices(armableDeviceCount)
                .setAllDevices(allDevices)
                .setCurrentAlarms(currentAlarms)
                .setCanopyNotification(canopyNotification)
                .setCanopy(canopy)
                .setHubConnectivityStatus(hubStatus)
                .setNotReadyDevices(notReadyDevices)
                .setBypassedDevices(bypassedDevices)
                .setTamperedDevices(tamperedDevices)
                .setSecurityManagerHubDevices(securityManagerHubDevices)
                .setDateTime(DateTime.now());
    }

    /**
     * Patches the device lists from one bypass event without a fetch: ready takes the tile out of
     * every list, and notReady or bypassed move it into that list. A missing device id or an
     * unknown value is logged and produces no state. Note that moveTile also clears tampered
     * membership, so a ready event removes a tampered tile from that list.
     */
    private Observable<SecuritySystemStateWrapper> bypassEventState(final Event event) {
        String deviceId = event.getDeviceId().orNull();
        if (deviceId == null) {
            Timber.e("DeviceId is null");
            return Observable.empty();
        }

        switch (event.getValue()) {
            case "ready":
                moveTile(deviceId, null);
                break;
            case "notReady":
                moveTile(deviceId, notReadyDevices);
                break;
            case "bypassed":
                moveTile(deviceId, bypassedDevices);
                break;
            default:
                Timber.e("Unknown bypass status");
                return Observable.empty();
        }

        // The panel state and buttons are copied from the last wrapper, so this path needs
        // stateWrapper to be set.
        return Observable.just(stateBuilder()
                .setPanelState(stateWrapper.getPanelState())
                .setButtons(stateWrapper.getButtons())
                .setDateTime(event.getDate())
                .build());
    }

    /**
     * Looks the tile up in allDevices by member id and does nothing when it is not found. Removing
     * it from all three lists before adding it back keeps the target list free of duplicates. The
     * field lists are changed in place.
     */
    private void moveTile(final String deviceId, List<MultiAttributeTile> targetList) {
        MultiAttributeTile tile = findTile(allDevices, deviceId).orNull();
        if (tile != null) {
            notReadyDevices.remove(tile);
            tamperedDevices.remove(tile);
            bypassedDevices.remove(tile);
            if (targetList != null) {
                targetList.add(tile);
            }
        }
    }

    private static <T1, T2, T3, T4, T5, T6, T7, R> Observable<R> combineSources(Observable<T1> o1,
                                            Observable<T2> o2,
                                            Observable<T3> o3,
                                            Observable<T4> o4,
                                            Observable<T5> o5,
                                            Observable<T6> o6,
                                            Observable<T7> o7,
                                            rx.functions.Func7<T1, T2, T3, T4, T5, T6, T7, Observable<R>> combinator) {
            // zip produces one inner Observable per set of source items, and the flatMap
            // subscribes to each one and passes on its items.
            return Observable.zip(o1, o2, o3, o4, o5, o6, o7, combinator)
                    .flatMap(new Func1<Observable<R>, Observable<R>>() {
                        @Override
                        public Observable<R> call(Observable<R> observable) {
                            return observable;
                        }
                    });
        }
    }
