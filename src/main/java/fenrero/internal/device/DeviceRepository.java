/*
 * Serves device data by wrapping the Retrofit DeviceService and DeviceTileService, unwrapping
 * their response shapes into model objects and keeping two in-memory caches. loadDevice returns a
 * CacheObservable that pairs a network fetch with whatever device is already cached under the
 * deviceId; a fetched device is stored in that cache and a delete removes it. Main device tiles
 * are cached per locationId the same way, and clearCache empties only that tile cache. Event
 * loading asks the service for a list and can narrow it by event type on the client. The remaining
 * methods build request bodies where needed and forward to the service.
 */
package fenrero.internal.device;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.DeviceCreate;
import fenrero.DeviceUpdate;
import fenrero.MobilePresenceCreation;
import fenrero.TvCreation;
import fenrero.internal.Repository;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.device.DeviceInfo;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.event.Event;
import fenrero.models.mobilepresence.MobilePresenceState;
import fenrero.models.tiles.Section;
import fenrero.models.video.VideoInHomeUrlResult;
import fenrero.rx.CacheObservable;

public final class DeviceRepository implements Repository {

    /**
     * Create endpoints answer with an object keyed by "device"; this takes that entry and yields
     * null when the key is absent.
     */
    private static final Func1<Map<String, Device>, Device> DEVICE_MAP_TO_DEVICE_FUNCTION = new Func1<Map<String, Device>, Device>() {
        @Override
        public Device call(Map<String, Device> stringDeviceMap) {
            return stringDeviceMap.get("device");
        }
    };
    private final DeviceService deviceService;
    private final DeviceTileService deviceTileService;
    /**
     * Keyed by locationId, filled only by loadDeviceTilesInternal and emptied by clearCache.
     */
    private final Map<String, List<Section>> deviceTileCache = Maps.newHashMap();
    /**
     * Keyed by deviceId alone, so both loadDevice overloads share entries; the map is supplied by
     * the caller and clearCache leaves it untouched.
     */
    private final Map<String, Device> deviceCache;

    public DeviceRepository(@Nonnull DeviceService deviceService, @Nonnull DeviceTileService deviceTileService, @Nonnull Map<String, Device> deviceCache) {
        this.deviceService = deviceService;
        this.deviceTileService = deviceTileService;
        this.deviceCache = deviceCache;
    }

    @Override
    public void clearCache() {
        // Only tiles are dropped here; devices in deviceCache stay until a delete removes them.
        deviceTileCache.clear();
    }

    @Deprecated
    public CacheObservable<Device> loadDevice(@Nonnull final String deviceId) {
        // The cached device is read now, at call time, before the network request runs, and is
        // null if this id was never fetched.
        return CacheObservable.create(loadDeviceInternal(deviceId), deviceCache.get(deviceId));
    }

    public CacheObservable<Device> loadDevice(@Nonnull final String locationId, @Nonnull final String deviceId) {
        return CacheObservable.create(loadDeviceInternal(locationId, deviceId), deviceCache.get(deviceId));
    }

    /**
     * Unlike loadDevice, the result is not written to deviceCache, so a later loadDevice gets no
     * cached value from this lookup.
     */
    public Observable<Device> loadDeviceByNetworkId(@Nonnull final String locationId, @Nonnull String deviceNetworkId) {
        return deviceService.getDeviceByNetworkId(locationId, deviceNetworkId).map(new Func1<DeviceInfo, Device>() {
            @Override
            public Device call(DeviceInfo deviceInfo) {
                return deviceInfo.getDevice();
            }
        });
    }

    @Deprecated
    private Observable<Device> loadDeviceInternal(@Nonnull final String deviceId) {
        return deviceService.getDevice(deviceId).map(new Func1<DeviceInfo, Device>() {
            @Override
            public Device call(DeviceInfo deviceInfo) {
                return deviceInfo.getDevice();
            }
        }).doOnNext(new Action1<Device>() {
            @Override
            public void call(Device device) {
                // The cache is written in doOnNext, so only when the returned observable is
                // subscribed and the service emits a device; a failed or unsubscribed request
                // leaves the old entry in place.
                deviceCache.put(deviceId, device);
            }
        });
    }

    private Observable<Device> loadDeviceInternal(@Nonnull final String locationId, @Nonnull final String deviceId) {
        return deviceService.getDevice(locationId, deviceId).map(new Func1<DeviceInfo, Device>() {
            @Override
            public Device call(DeviceInfo deviceInfo) {
                return deviceInfo.getDevice();
            }
        }).doOnNext(new Action1<Device>() {
            @Override
            public void call(Device device) {
                // Stored under deviceId only, so the location used for the fetch is not part of
                // the cache key.
                deviceCache.put(deviceId, device);
            }
        });
    }

    public Observable<Void> updateDevice(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull DeviceUpdate update) {
        return deviceService.updateDevice(locationId, deviceId, update);
    }

    public Observable<Void> deleteDevice(@Nonnull final String locationId, @Nonnull final String deviceId, boolean ignoreErrors) {
        // The cache entry is removed for each item the service emits; if the call completes with
        // no item or fails, the cached device remains.
        return deviceService.deleteDevice(locationId, deviceId, ignoreErrors).doOnNext(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                deviceCache.remove(deviceId);
            }
        });
    }

    /**
     * The created device is returned but not cached; it enters deviceCache only on a later
     * loadDevice.
     */
    public Observable<Device> createDevice(@Nonnull String locationId, @Nonnull DeviceCreate deviceCreate) {
        return deviceService.createDevice(locationId, deviceCreate)
                .map(DEVICE_MAP_TO_DEVICE_FUNCTION);
    }

    public Observable<VideoInHomeUrlResult> getDeviceInHomeUrl(@Nonnull String locationId, @Nonnull String deviceId) {
        return deviceService.getDeviceInHomeUrl(locationId, deviceId);
    }

    public Observable<Void> createTelevisionDevice(@Nonnull String locationId, @Nonnull String hubId) {
        // The body carries only the hub; the location travels in the request path.
        TvCreation body = new TvCreation.Builder().setHub(hubId).build();

        return deviceService.createTelevision(locationId, body);
    }

    public Observable<Device> createMobilePresenceDevice(@Nonnull String locationId, @Nonnull MobilePresenceCreation mobilePresenceCreation) {
        return deviceService.createMobilePresence(locationId, mobilePresenceCreation).map(new Func1<MobilePresenceResponse, Device>() {
            @Override public Device call(MobilePresenceResponse mobilePresenceResponse) {
                return mobilePresenceResponse.getDevice();
            }
        });
    }

    /********************************
     * Start Events
     * ******************************/

    @Deprecated
    public Observable<Void> postMobilePresenceEvent(@Nonnull String deviceId, @Nonnull MobilePresenceState isDeviceHome) {
        // The state's integer value is formatted into the event body as "presence: %d".
        return deviceService.postMobilePresenceEvent(deviceId, new MobilePresenceEvent(isDeviceHome.getValue()));
    }

    public Observable<Void> postMobilePresenceEvent(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull MobilePresenceState isDeviceHome) {
        return deviceService.postMobilePresenceEvent(locationId, deviceId, new MobilePresenceEvent(isDeviceHome.getValue()));
    }

    public Observable<Void> postBeaconPresenceEvent(@Nonnull String locationId, @Nonnull String deviceId,
                                                    @Nonnull MobilePresenceState mobilePresenceState, @Nonnull String dni) {

        // The beacon event adds the dni to the same presence value, e.g. "presence: 0, dni: x".
        return deviceService.postBeaconPresenceEvent(locationId, deviceId, new BeaconPresenceEvent(mobilePresenceState.getValue(), dni));
    }

    public Observable<Void> executeDeviceCommand(@Nonnull String deviceId,
                                                 @Nonnull String component,
                                                 @Nonnull String capability,
                                                 @Nonnull String command,
                                                 @Nonnull Object... arguments) {
        // One command body is built and passed as the service's single varargs element.
        return deviceService.executeCommand(deviceId, new DeviceCommandBody(component, capability, command, arguments));
    }

    /* The overload without a locationId is deprecated. Use the overload taking a locationId instead. */
    @Deprecated
    public Observable<Void> executeDeviceTileAction(@Nonnull String deviceId,
                                                    @Nonnull String action,
                                                    @Nonnull Object... parameters) {
        // All parameters go into one DeviceActionArguments body; the action name becomes a path
        // segment.
        return deviceService.executeTileAction(deviceId, action, new DeviceActionArguments(parameters));
    }

    public Observable<Void> executeDeviceTileAction(
            @Nonnull String locationId, @Nonnull String deviceId, @Nonnull String action, @Nonnull Object... parameters) {
        return deviceService.executeTileAction(locationId, deviceId, action, new DeviceActionArguments(parameters));
    }

    public Observable<Map<String, CurrentState>> getDeviceStatesByCapability(@Nonnull String deviceId, @Nonnull String componentId, @Nonnull String capabilityId) {
        return deviceService.getDeviceStatesByCapability(deviceId, componentId, capabilityId);
    }

    /********************************
     * End Events
     * ******************************/

    @Deprecated
    public Observable<List<Event>> loadEvents(@Nonnull final String deviceId,
                                              @Nullable final DateTime dateBefore,
                                              @Nullable final Event.EventType eventType,
                                              @Nullable final Integer maxEvents,
                                              final boolean showAllDeviceEvents) {
        // The fetched list is flattened, filtered and gathered back with toList, so an empty or
        // fully filtered result still emits an empty list. Because maxEvents is applied by the
        // server before this filter, asking for 20 events of which 5 match eventType returns a
        // list of 5.
        return loadEventsInternal(deviceId, dateBefore, maxEvents, showAllDeviceEvents)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .filter(new Func1<Event, Boolean>() {
                    @Override public Boolean call(Event event) {
                        // A null eventType disables filtering and every fetched event is kept.
                        if (eventType == null) return true;
                        return event.getEventType() == eventType;
                    }
                })
                .toList();
    }

    public Observable<List<Event>> loadEvents(@Nonnull final String locationId, @Nonnull final String deviceId,
                                              @Nullable final DateTime dateBefore,
                                              @Nullable final Event.EventType eventType,
                                              @Nullable final Integer maxEvents,
                                              final boolean showAllDeviceEvents) {
        // Same flatten, filter and collect pipeline as the deprecated overload, only the request
        // path includes the location.
        return loadEventsInternal(locationId, deviceId, dateBefore, maxEvents, showAllDeviceEvents)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override public Observable<Event> call(List<Event> events) {
                        return Observable.from(events);
                    }
                })
                .filter(new Func1<Event, Boolean>() {
                    @Override public Boolean call(Event event) {
                        if (eventType == null) return true;
                        return event.getEventType() == eventType;
                    }
                })
                .toList();
    }

    @Deprecated
    public Observable<List<Event>> loadEventsInternal(@Nonnull String deviceId, @Nullable DateTime dateBefore,
                                                      @Nullable Integer maxEvents,
                                                      boolean showAllDeviceEvents) {
        final String dateBeforeStr;
        // A null date stays null so Retrofit drops the beforeDate query; otherwise the time is
        // shifted to UTC and printed in ISO format, e.g. 10:00 at offset +02:00 is sent as 08:00
        // with a Z suffix.
        if (dateBefore == null) dateBeforeStr = null;
        else dateBeforeStr = dateBefore.toDateTime(DateTimeZone.UTC).toString();

        return deviceService.getEvents(deviceId, dateBeforeStr, maxEvents, showAllDeviceEvents);
    }

    public Observable<List<Event>> loadEventsInternal(@Nonnull String locationId, @Nonnull String deviceId,
                                                      @Nullable DateTime dateBefore,
                                                      @Nullable Integer maxEvents,
                                                      boolean showAllDeviceEvents) {
        final String dateBeforeStr;
        // Same UTC conversion as the deprecated overload, so callers may pass a DateTime in any
        // zone.
        if (dateBefore == null) dateBeforeStr = null;
        else dateBeforeStr = dateBefore.toDateTime(DateTimeZone.UTC).toString();

        return deviceService.getEvents(locationId, deviceId, dateBeforeStr, maxEvents, showAllDeviceEvents);
    }

    public Observable<List<MonitoredRegion>> getMonitoredRegionsForMobileDeviceId(@Nonnull String locationId, @Nonnull String deviceNetworkId) {
        return deviceService.getMonitoredRegionsForMobileDeviceId(locationId, deviceNetworkId);
    }

    public CacheObservable<List<Section>> loadDeviceTiles(@Nonnull String locationId) {
        // Same cache-then-network pairing as loadDevice, with the cached sections looked up by
        // locationId at call time.
        return CacheObservable.create(loadDeviceTilesInternal(locationId), deviceTileCache.get(locationId));
    }

    private Observable<List<Section>> loadDeviceTilesInternal(@Nonnull final String locationId) {
        return deviceTileService.getDeviceTiles(locationId).doOnNext(new Action1<List<Section>>() {
            @Override
            public void call(List<Section> sections) {
                // Replaces any earlier sections for this location rather than merging with them.
                deviceTileCache.put(locationId, sections);
            }
        });
    }

    public Observable<List<Section>> loadDeviceTiles(@Nonnull String locationId, @Nonnull String capability) {
        // Capability-filtered tiles bypass the cache, so they never overwrite the unfiltered
        // sections stored for the same location.
        return deviceTileService.getDeviceTiles(locationId, capability);
    }

    public Observable<Device> createAggregateDevice(
            @Nonnull String typeId, @Nonnull String hubId, @Nonnull String locationId, @Nonnull String name) {
        // The location is sent twice, in the body and as the request path segment.
        CreateAggregateBody body = new CreateAggregateBody(typeId, hubId, locationId, name);

        return deviceService.createAggregateDevice(locationId, body)
                .map(DEVICE_MAP_TO_DEVICE_FUNCTION);
    }
}
