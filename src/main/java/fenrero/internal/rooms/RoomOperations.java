package fenrero.internal.rooms;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import rx.Observable;

import fenrero.RoomCreation;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.rooms.Room;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

/**
 * Room operations scoped to a location. The load* calls return a CacheObservable. Writes and event
 * queries return a plain Observable.
 */
public interface RoomOperations {

    /**
     * Fetch the list of tiles for rooms
     *
     * @param locationId The id of the location to target
     *
     * @return A observable wrapper around the list of room tiles
     */

    CacheObservable<List<RoomTile>> loadRoomTiles(@Nonnull String locationId);

    /**
     * Fetch the tile for this room.
     *
     * @param locationId The id of the location to target
     * @param roomId     The room id
     *
     * @return A observable wrapper around the room tile
     */

    CacheObservable<RoomTile> loadRoomTile(@Nonnull String locationId, @Nonnull String roomId);

    /**
     * Fetch the tiles for this room.
     *
     * @param roomId     The id of the room to target
     * @param locationId The id of the location to target
     *
     * @return A observable wrapper around the list of section response
     */

    CacheObservable<List<Section>> loadRoomDetailTiles(@Nonnull String locationId, @Nonnull String roomId);

    /**
     * Add a room to a location.
     *
     * @param locationId The id of the location
     * @param payload    The payload for the room
     */

    Observable<Room> createRoom(@Nonnull String locationId, @Nonnull RoomCreation payload);

    /**
     * Fetch the room hero device tile.
     *
     * @param roomId The id of the room to target
     */

    CacheObservable<List<DeviceTile>> loadHeroTileForRoom(@Nonnull String locationId, @Nonnull String roomId);

    /**
     * Fetch the events of the room.
     *
     * @param roomId      The id of the room to target
     * @param dateTime
     * @param allDevices
     */
    @Deprecated
    Observable<List<Event>> getRoomEvents(@Nonnull String roomId, @Nullable DateTime dateTime, boolean allDevices);

    /**
     * Location-scoped replacement for the deprecated overload above. A null dateTime puts no date
     * bound on the query, and allDevices has the same meaning as before.
     */
    Observable<List<Event>> getRoomEvents(@Nonnull String locationId, @Nonnull String roomId, @Nullable DateTime dateTime, boolean allDevices);

    /**
     * Fetch the future events of the room.
     *
     * @param roomId      The id of the room to target
     * @param allDevices
     */
    @Deprecated
    Observable<Event> getFutureRoomEvents(@Nonnull String roomId, boolean allDevices);

    /**
     * Location-scoped replacement for the deprecated future-events overload. Each future event is
     * emitted on its own, not collected into a list.
     */
    Observable<Event> getFutureRoomEvents(@Nonnull String locationId, @Nonnull String roomId, boolean allDevices);

    /**
     * Fetch the events and the future events of the room.
     *
     * @param roomId      The id of the room to target
     * @param allDevices
     */
    @Deprecated
    Observable<List<Event>> getRoomEventsAndFutureEvents(@Nonnull String roomId, boolean allDevices);

    /**
     * Location-scoped replacement for the deprecated overload. It gives past and future events
     * together as one list.
     */
    Observable<List<Event>> getRoomEventsAndFutureEvents(@Nonnull String locationId, @Nonnull String roomId, boolean allDevices);

    /**
     * Update the order of the rooms in the list
     *
     * @param locationId
     * @param sectionTileList
     */
    Observable<List<RoomTile>> updateRoomOrder(@Nonnull String locationId, @Nonnull List<RoomTile> sectionTileList);

    /**
     * Update the order of the sections in the room.
     *
     * @param locationId
     * @param roomId
     * @param sectionTileList
     */

    Observable<List<DeviceTile>> updateRoomTileSortOrder(@Nonnull String locationId, @Nonnull String roomId, @Nonnull List<Tile> sectionTileList);

    /**
     * Update the hero tile for the room
     *
     * @param locationId
     * @param roomId
     * @param tileId
     */

    Observable<Void> updateHeroTile(@Nonnull String locationId, @Nonnull String roomId, @Nonnull String tileId);

    /**
     * Clears the hero tile of the room. updateHeroTile sets it instead. Both need the location and
     * the room id.
     */
    Observable<Void> unsetHeroTile(@Nonnull String locationId, @Nonnull String roomId);

    /**
     * Update the room image
     *
     * @param locationId
     * @param roomId
     * @param image
     */

    Observable<Void> updateRoomImage(@Nonnull String locationId, @Nonnull String roomId, @Nonnull String image);

    /**
     * Change name of Room at specified roomId
     *
     * @param locationId
     * @param roomId
     * @param roomName
     */

    Observable<Void> updateRoomName(@Nonnull String locationId, @Nonnull String roomId, @Nonnull String roomName);

    /**
     * Delete room.
     *
     * @param locationId
     * @param roomId
     */

    Observable<Void> deleteRoom(@Nonnull String locationId, @Nonnull String roomId);

    /**
     * Remove device from room at specified roomId
     *
     * @param locationId
     * @param roomId
     * @param deviceId
     */

    Observable<Void> removeDeviceFromRoom(@Nonnull String locationId, @Nonnull String roomId, @Nonnull String deviceId);

    /**
     * Add device to room at specified roomId
     *
     * @param locationId the location in which to look for the room
     * @param roomId     the room in which to add the device
     * @param deviceId   the device to add to the room
     *
     * @return an Observable
     */

    Observable<Void> addDeviceToRoom(@Nonnull String locationId, @Nonnull String roomId, @Nonnull String deviceId);

    /**
     * Devices not associated to a room
     *
     * @param locationId the location Id to target
     */

    CacheObservable<List<Device>> loadDevicesNotInRoom(@Nonnull String locationId);

    /**
     * Device tiles not associated to a room
     *
     * @param locationId the location Id to target
     */

    CacheObservable<List<Section>> loadDeviceTilesNotInRoom(@Nonnull String locationId);

    /**
     * Devices in a room
     *
     * @param locationId the location Id to target
     * @param roomId     the room id to target
     */
    CacheObservable<List<Device>> loadDevicesInRoom(@Nonnull String locationId, @Nonnull String roomId);

}
