package fenrero.internal.rooms;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Section;

/**
 * Tile endpoints. These are not under the "elder/" prefix, and the location goes as a "locationId"
 * query instead of a path segment. The sort updates POST to the same paths their GETs read, and
 * the order of the body list decides the new order.
 */
public interface RoomService {

    /**
     * Fetch the list of room sections for a location.
     *
     * @param locationId The location id to target
     *
     * @return A observable wrapper around the list of section response
     */

    @GET(value = "tiles/rooms")
    Observable<List<Section>> getRoomTiles(
            @Query(value = "locationId")
            final String locationId);

    /**
     * Fetch the main tiles for this room.
     *
     * @param roomId     The room id to target
     * @param locationId The location to target
     *
     * @return A observable wrapper around the room specific tiles
     */

    @GET(value = "tiles/rooms/{roomId}/mainTiles")
    Observable<List<Section>> getRoomDetails(
            @Path(value = "roomId")
            final String roomId,
            @Query(value = "locationId")
            final String locationId);

    /**
     * Update the sort order of the rooms in the location
     *
     * @param locationId   The id of the location to target
     * @param roomSortList A list of room sort order request to apply to the location
     *
     * @return A observable wrapper around the sorted tiles
     */
    @POST(value = "tiles/rooms")
    Observable<List<MasterTile>> updateRoomSortOrder(
            @Query(value = "locationId")
            final String locationId,
            @Body
            final List<RoomSortOrder> roomSortList);

    /**
     * Update the sort order of the tiles in the room
     *
     * @param roomId       The id of the room to target
     * @param locationId   The id of the location to target
     * @param roomSortList A list of device sort order request to apply to the room
     *
     * @return A observable wrapper around the sorted tiles
     */

    @POST(value = "tiles/rooms/{roomId}/mainTiles")
    Observable<List<MasterTile>> updateRoomTileSortOrder(
            @Path(value = "roomId")
            final String roomId,
            @Query(value = "locationId")
            final String locationId,
            @Body
            final List<RoomSortOrder> roomSortList);
}
