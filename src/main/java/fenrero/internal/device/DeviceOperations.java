package fenrero.internal.device;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import rx.Observable;

import fenrero.DeviceCreate;
import fenrero.DeviceUpdate;
import fenrero.MobilePresenceCreation;
import fenrero.models.device.CurrentState;
import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.event.Event;
import fenrero.models.mobilepresence.MobilePresenceState;
import fenrero.models.tiles.Section;
import fenrero.models.video.VideoInHomeUrlResult;
import fenrero.rx.CacheObservable;

/**
 * Contract for device loading, editing, commands, events and tiles. Every call returns an
 * Observable, so nothing runs until it is subscribed. Methods returning Observable<Void> report
 * only success or failure. Most operations come in pairs, and the deprecated overload is the one
 * without a locationId. Only loadDevice and loadDeviceTiles(locationId) return a CacheObservable,
 * which pairs a network load with a cached value. loadDeviceTiles with a capability returns a
 * plain Observable, so that variant has no cached value. For event loads, the DateTime is an upper
 * bound: events run from that time backwards. A null time, type or max means that limit is not
 * applied. executeDeviceCommand takes component, capability, then command, in that order.
 */
public interface DeviceOperations {

    /**
     * Get a device, load it from cache first if possible then network.
     * This method is deprecated.
     * Instead, replace this method with <code>loadDevice(@Nonnull String locationId, @Nonnull String deviceId)</code>.
     *
     * @param deviceId ID of the device
     * @return The device
     */
    @Deprecated
    CacheObservable<Device> loadDevice(@Nonnull String deviceId);

    /**
     * Get a device, load it from cache first if possible then network.
     * Ability to getDevices devices by locationId.
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     * @return The device
     */
    CacheObservable<Device> loadDevice(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Get a device, load it from the network.
     * The act of getting this device will come from deviceNetworkId and locationId.
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceNetworkId A deviceNetworkId for api to construct a device from
     * @return The device
     */
    Observable<Device> loadDeviceByDeviceNetworkId(@Nonnull String locationId, @Nonnull String deviceNetworkId);

    /**
     * Update a device by ID
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     * @param deviceUpdate Device content to update
     */
    Observable<Void> updateDevice(@Nonnull String locationId, @Nonnull String deviceId,
                                  @Nonnull DeviceUpdate deviceUpdate);

    /**
     * Delete a device by ID
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     * @param ignoreErrors True to force the deletion
     */
    Observable<Void> deleteDevice(@Nonnull String locationId, @Nonnull String deviceId, boolean ignoreErrors);

    /**
     * Delete a device by ID
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     */
    Observable<Void> deleteDevice(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Create a new device
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceCreate Device content to create with
     * @return The device
     */
    Observable<Device> createDevice(@Nonnull String locationId, @Nonnull DeviceCreate deviceCreate);

    /**
     * Retrieves this device's inHome streaming URL.
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId Id of the Device to use
     * @return The InHome URL
     */
    Observable<VideoInHomeUrlResult> getDeviceInHomeUrl(@Nonnull String locationId, @Nonnull String deviceId);

    /**
     * Create a new Virtual TV device.
     *
     * @param locationId A locationId for an api endpoint
     * @param hubId The device id for the Hub device
     */
    Observable<Void> createTelevisionDevice(@Nonnull String locationId, @Nonnull String hubId);

    /**
     * Creates a Mobile Presence device in BrateLor.
     *
     * @param locationId A locationId for an api endpoint
     * @param mobilePresenceCreation The object containing information used to create the device
     * @return The created device
     */
    Observable<Device> createMobilePresenceDevice(@Nonnull String locationId, @Nonnull MobilePresenceCreation mobilePresenceCreation);

    /********************************
     * Start Event
     * ******************************/

    /**
     * Post a mobile presence event to the server
     *
     * @param deviceId            ID of the device
     * @param mobilePresenceState presence state of the mobile device
     * @return A future for when posting the event succeeds or fails
     */
    @Deprecated
    Observable<Void> postMobilePresenceEvent(@Nonnull String deviceId, @Nonnull MobilePresenceState mobilePresenceState);

    /**
     * Post a mobile presence event to the server
     *
     * @param locationId          A locationId for an api endpoint
     * @param deviceId            ID of the device
     * @param mobilePresenceState presence state of the mobile device
     * @return A future for when posting the event succeeds or fails
     */
    Observable<Void> postMobilePresenceEvent(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull MobilePresenceState mobilePresenceState);

    /**
     * Post a beacon presence event to the server.
     *
     * @param locationId    A locationId for an api endpoint
     * @param deviceId      ID of the device
     * @param presenceState presence state update received for a device
     * @param dni           dni for the device
     * @return A future for when posting the event succeeds or fails
     */
    Observable<Void> postBeaconPresenceEvent(@Nonnull String locationId, @Nonnull String deviceId,
                                             @Nonnull MobilePresenceState presenceState, @Nonnull String dni);

    /**
     * Execute a direct device command
     *
     * @param deviceId   ID of the device
     * @param component  Component for the command (usually main)
     * @param capability Name of the capability this command is associated with
     * @param command    Name of the command to be executed
     * @param arguments  List of arguments (if any) associated with this command
     * @return A future for the execution of the command
     */
    Observable<Void> executeDeviceCommand(@Nonnull String deviceId,
                                          @Nonnull String component,
                                          @Nonnull String capability,
                                          @Nonnull String command,
                                          @Nonnull Object... arguments);

    /**
     * Execute a device tile command
     * This method is deprecated, use this method <code>executeDeviceTileAction(@Nonnull String locationId, @Nonnull String deviceId, @Nonnull String tileAction, @Nonnull Object... arguments)</code> instead.
     *
     * @param deviceId   ID of the device
     * @param tileAction Tile action to execute
     * @param arguments  List of arguments (if any) associated with this command
     * @return A future for the execution of the command
     */
    @Deprecated
    Observable<Void> executeDeviceTileAction(@Nonnull String deviceId,
                                             @Nonnull String tileAction,
                                             @Nonnull Object... arguments);

    /**
     * Execute a device tile command
     * Ability to get devices via locationId
     *
     * @param locationId   A locationId for an api endpoint
     * @param deviceId   ID of the device
     * @param tileAction Tile action to execute
     * @param arguments  List of arguments (if any) associated with this command
     * @return A future for the execution of the command
     */
    Observable<Void> executeDeviceTileAction(@Nonnull String locationId, @Nonnull String deviceId,
                                             @Nonnull String tileAction,
                                             @Nonnull Object... arguments);

    /**
     * Find the current state of the device capabilities.
     *
     * The argument 'capabilityId' should look similar to this: 'capabilityId:version',
     * such as
     *
     * "capabilityId" : {
     *   "attributeName" : {
     *     "additonalProperty": "text here"
     *   }
     * }
     *
     * @param deviceId Id of the device this state is associated with
     * @param componentId Id of the component
     * @param capabilityId Id of the capability (with version number: capabilityId:version)
     * @return A future for the device current status
     */
    public Observable<Map<String, CurrentState>> getDeviceStatesByCapability(@Nonnull String deviceId,
                                                                             @Nonnull String componentId, @Nonnull String capabilityId);
    /********************************
     * End Event
     * ******************************/

    /********************************
     * Start Events
     * ******************************/

    /**
     * Load events for a device before a certain date
     * This method is deprecated.
     * Instead, use this method <code>loadEvents(@Nonnull String locationId, @Nonnull String deviceId, @Nullable DateTime time, @Nullable Event.EventType eventFilter, @Nullable Integer max, boolean showAllDeviceEvents)</code>
     *
     * @param deviceId     ID of the device
     * @param time         Beginning time (Events will be from this time backwards)
     * @param eventFilter  Event type to filter
     * @param showAll      True if all events should be loaded, false if only 'important' events should be loaded
     * @param max          Maximum number of events to load
     * @return List of events that occurred before this date filtered by if they are important or not
     */
    @Deprecated
    Observable<List<Event>> loadEvents(@Nonnull String deviceId, @Nullable DateTime time, @Nullable Event.EventType eventFilter,
                                       @Nullable Integer max, boolean showAll);

    /**
     * Load events for a device before a certain date
     * Ability to get devices via locationId
     *
     * @param locationId   A locationId for an api endpoint
     * @param deviceId     ID of the device
     * @param dateBefore         Beginning time (Events will be from this time backwards)
     * @param eventType      Event type to filter
     * @param maxEvents          Maximum number of events to load
     * @param showAllDeviceEvents      True if all events should be loaded, false if only 'important' events should be loaded
     * @return List of events that occurred before this date filtered by if they are important or not
     */
    Observable<List<Event>> loadEvents(@Nonnull String locationId, @Nonnull String deviceId, @Nullable DateTime dateBefore,
                                       @Nullable Event.EventType eventType, @Nullable Integer maxEvents, boolean showAllDeviceEvents);

    /********************************
     * End Events
     * ******************************/

    /********************************
     * Start Future Events
     * ******************************/

    /**
     * Get all future events
     *
     * @param deviceId ID of the device
     * @return Observable emitting the events
     */
    Observable<Event> getFutureDeviceEvents(@Nonnull String deviceId);

    /**
     * Load events and future events for a device
     * This method is deprecated.
     * Instead, use this method <code>getDeviceEventsAndFutureEvents(@Nonnull String locationId, @Nonnull String deviceId, boolean loadLastMonthEventsOnly)</code>
     *
     * @param deviceId ID of the device
     * @return List of events
     */
    @Deprecated
    Observable<List<Event>> getDeviceEventsAndFutureEvents(@Nonnull String deviceId, boolean loadLastMonthEventsOnly);

    /**
     * Load events and future events for a device
     * Ability to get devices via locationId
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     * @return List of events
     */
    Observable<List<Event>> getDeviceEventsAndFutureEvents(@Nonnull String locationId, @Nonnull String deviceId, boolean loadLastMonthEventsOnly);

    /********************************
     * End Future Events
     * ******************************/

    /********************************
     * Start Device Events
     * ******************************/

    /**
     * Get recent device events, filtered by the 'loadAllDeviceEvents' parameter
     * This method is deprecated.
     * Instead, use this method <code>getDeviceEvents(@Nonnull String locationId, @Nonnull String deviceId, @Nullable DateTime time, boolean showAll)</code>
     *
     * @param deviceId ID of the device
     * @param time     Beginning time (Events will be from this time backwards)
     * @return List of events that occurred before this date filtered by if they are important or not
     */
    @Deprecated
    Observable<List<Event>> getDeviceEvents(@Nonnull String deviceId, @Nullable DateTime time, boolean loadAllDeviceEvents);

    /**
     * Get recent device events, filtered by the 'loadAllDeviceEvents' parameter
     * Ability to get devices via locationId
     *
     * @param locationId A locationId for an api endpoint
     * @param deviceId ID of the device
     * @param time     Beginning time (Events will be from this time backwards)
     * @return List of events that occurred before this date filtered by if they are important or not
     */
    Observable<List<Event>> getDeviceEvents(@Nonnull String locationId, @Nonnull String deviceId, @Nullable DateTime time, boolean loadAllDeviceEvents);

    /********************************
     * End Device Events
     * ******************************/

    /********************************
     * Start Region
     * ******************************/

    /**
     * Gets the monitored regions that are configured for the Mobile Device.
     *
     * @param deviceNetworkId device id used for getting mobile presence data
     * @return An observable containing the monitored regions that are configured for the mobile device.
     */
    Observable<List<MonitoredRegion>> getMonitoredRegionsForMobileDeviceId(@Nonnull String deviceNetworkId);

    /********************************
     * End Region
     * ******************************/

    /**
     * Load device tiles
     *
     * @return List of sectioned devices with a predefined tile with all favorites at the top
     */
    CacheObservable<List<Section>> loadDeviceTiles(@Nonnull String locationId);

    /**
     * Load device tiles
     *
     * @param locationId   A locationId for an api endpoint
     * @param capability   Capability passed to the tile query
     */
    Observable<List<Section>> loadDeviceTiles(@Nonnull String locationId, @Nonnull String capability);

    /**
     * Create an aggregate device based on the given fields.
     */
    Observable<Device> createAggregateDevice(@Nonnull String typeId, @Nonnull String hubId, @Nonnull String locationId, @Nonnull String name);
}
