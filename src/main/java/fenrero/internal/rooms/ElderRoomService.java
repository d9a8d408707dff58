/*
 * Declares the Retrofit HTTP endpoints for rooms, each returning an RxJava 1 Observable whose
 * request runs when it is subscribed to. Most paths start with elder/{locationId}/, so the
 * location id selects the path prefix. The two deprecated overloads use bare api/rooms/ paths and
 * carry the @Elder annotation instead. RoomsRepository is the caller shown here: it wraps these
 * calls, converts the responses into tile types and refreshes its caches as results arrive.
 */
package fenrero.internal.rooms;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.RoomCreation;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.rooms.Room;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Section;
import fenrero.retrofit2.Elder;

public interface ElderRoomService {

    /**
     * Retrofit leaves out a null query value, so a null beforeDate or max sends no such parameter.
     * The boolean externalSources is always sent, as the all query.
     */
    @GET(value = "elder/{locationId}/api/rooms/{roomId}/events")
    Observable<List<Event>> getEvents(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId,
            @Query(value = "beforeDate")
            final String beforeDate,
            @Query(value = "max")
            final Integer max,
            @Query(value = "all")
            final boolean externalSources);

    /**
     * Takes the same query parameters as the located overload, but its path has no location
     * prefix.
     */
    @Deprecated
    @GET(value = "api/rooms/{roomId}/events")
    @Elder
    Observable<List<Event>> getEvents(
            @Path(value = "roomId")
            final String roomId,
            @Query(value = "beforeDate")
            final String beforeDate,
            @Query(value = "max")
            final Integer max,
            @Query(value = "all")
            final boolean externalSources);

    @GET(value = "elder/{locationId}/api/rooms/{roomId}/devices")
    Observable<List<Device>> getDevicesInRoom(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId);

    @Deprecated
    @GET(value = "api/rooms/{roomId}/devices")
    @Elder
    Observable<List<Device>> getDevicesInRoom(
            @Path(value = "roomId")
            final String roomId);

    /**
     * Returns sections rather than tiles; the repository flattens their tiles into one device tile
     * list.
     */
    @GET(value = "elder/{locationId}/api/rooms/{roomId}/heroTiles")
    Observable<List<Section>> getHeroTiles(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId);

    /**
     * Both {locationId} placeholders are filled from the single locationId argument, and
     * withoutRoom=true is fixed in the URL.
     */
    @GET(value = "elder/{locationId}/api/locations/{locationId}/devices?withoutRoom=true")
    Observable<List<Device>> getDevicesNotInRoom(
            @Path(value = "locationId")
            final String locationId);

    /**
     * The location id is sent twice, as the path prefix and as the locationId query; the
     * repository passes the same value to both.
     */
    @GET(value = "elder/{locationId}/api/devices/tiles?withoutRoom=true")
    Observable<List<Section>> getDeviceTilesNotInRoom(
            @Path(value = "locationId")
            final String locationId,
            @Query(value = "locationId")
            final String locationId2);

    /**
     * The device to add travels in the request body, not in the path.
     */
    @POST(value = "elder/{locationId}/api/rooms/{roomId}/devices")
    Observable<Void> addDeviceToRoom(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId,
            @Body
            final AddDeviceBody body);

    @DELETE(value = "elder/{locationId}/api/rooms/{roomId}/devices/{deviceId}")
    Observable<Void> removeDevice(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId,
            @Path(value = "deviceId")
            final String deviceId);

    /**
     * Returns the created Room; the repository uses its devices to seed a cache entry.
     */
    @POST(value = "elder/{locationId}/api/rooms")
    Observable<Room> createRoom(
            @Path(value = "locationId")
            final String locationId,
            @Body
            final RoomCreation body);

    @DELETE(value = "elder/{locationId}/api/rooms/{roomId}")
    Observable<Void> deleteRoom(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId);

    @GET(value = "elder/{locationId}/api/rooms/{roomId}/roomTile")
    Observable<RoomTile> getRoomTile(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId);

    /**
     * Shares its URL and verb with updateRoomImage and differs only in body type, so the body sent
     * decides which field changes.
     */
    @PUT(value = "elder/{locationId}/api/rooms/{roomId}")
    Observable<Void> updateRoomName(@Path(value = "locationId") final String locationId,
                                    @Path(value = "roomId") final String roomId,
                                    @Body final UpdateNameBody body);

    @PUT(value = "elder/{locationId}/api/rooms/{roomId}")
    Observable<Void> updateRoomImage(@Path(value = "locationId") final String locationId,
                                     @Path(value = "roomId") final String roomId,
                                     @Body final UpdateImageBody body);

    /**
     * Sets the hero tile through a body carrying the tile id; unsetHeroTile clears it with DELETE
     * on the same path.
     */
    @PUT(value = "elder/{locationId}/api/rooms/{roomId}/heroTiles")
    Observable<Void> updateHeroTile(@Path(value = "locationId") final String locationId,
                                    @Path(value = "roomId") final String roomId,
                                    @Body final UpdateHeroTileBody body);

    @DELETE(value = "elder/{locationId}/api/rooms/{roomId}/heroTiles")
    Observable<Void> unsetHeroTile(
            @Path(value = "locationId")
            final String locationId,
            @Path(value = "roomId")
            final String roomId);
}
