/*
 * Puts in-memory caches, keyed by location id or room id, in front of the room endpoints. Each
 * load method pairs a live request with whatever its cache holds at call time through
 * CacheObservable.create. The request refreshes the cache in doOnNext when it emits, so a cache
 * changes only after a subscriber runs the request and it succeeds. Update and delete methods
 * forward to the services and touch only the cache entries they name; clearCache empties them all.
 * Tile responses arrive as sections or master tiles and are flattened into RoomTile or DeviceTile
 * lists, with TileManager handling multi-attribute device tiles.
 */
package fenrero.internal.rooms;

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

import fenrero.RoomCreation;
import fenrero.internal.Repository;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.rooms.Room;
import fenrero.models.tiles.DeviceTile;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.RoomTile;
import fenrero.models.tiles.Section;
import fenrero.models.tiles.Tile;
import fenrero.models.tiles.TileType;
import fenrero.rx.CacheObservable;
import fenrero.tiles.TileManager;

public final class RoomsRepository implements Repository {
    /**
     * Keyed by location id, like deviceTilesNotInRoomCache and devicesNotInRoomCache; the other
     * four caches are keyed by room id alone.
     */
    private final Map<String, List<RoomTile>> roomTilesCache = Maps.newHashMap();
    /**
     * Written both by loadHeroTilesInternal and by updateRoomTileSortOrder, which stores the
     * re-sorted room tiles here.
     */
    private final Map<String, List<DeviceTile>> heroTilesCache = Maps.newHashMap();
    private final Map<String, RoomTile> roomTileCache = Maps.newHashMap();
    private final Map<String, List<Section>> roomDetailsCache = Maps.newHashMap();
    private final Map<String, List<Section>> deviceTilesNotInRoomCache = Maps.newHashMap();
    /**
     * Also seeded by createRoom with the devices of the new room.
     */
    private final Map<String, List<Device>> devicesInRoomCache = Maps.newHashMap();
    private final Map<String, List<Device>> devicesNotInRoomCache = Maps.newHashMap();

    private final ElderRoomService elderRoomService;
    private final RoomService roomService;
    private final TileManager tileManager;

    public RoomsRepository(@Nonnull final ElderRoomService elderRoomService, @Nonnull final RoomService roomService,
                          @Nonnull final TileManager tileManager) {
        this.elderRoomService = elderRoomService;
        this.roomService = roomService;
        this.tileManager = tileManager;
    }

    @Override
    public void clearCache() {
        devicesInRoomCache.clear();
        devicesNotInRoomCache.clear();
        heroTilesCache.clear();
        deviceTilesNotInRoomCache.clear();
        roomDetailsCache.clear();
        roomTileCache.clear();
        roomTilesCache.clear();
    }

    public CacheObservable<List<RoomTile>> loadRoomTiles(@Nonnull final String locationId) {
        // The cached value is read now, before the request runs, and is null on a miss. The
        // request is only built here and runs when subscribed.
        return CacheObservable.create(loadRoomTilesInternal(locationId), roomTilesCache.get(locationId));
    }

    public CacheObservable<RoomTile> loadRoomTile(@Nonnull final String locationId, @Nonnull final String roomId) {
        // Keyed by room id only; the location id serves just to route the request.
        return CacheObservable.create(loadRoomTileInternal(locationId, roomId), roomTileCache.get(roomId));
    }

    public CacheObservable<List<Section>> loadRoomDetails(@Nonnull final String locationId,
                                                          @Nonnull final String roomId) {
        // Room detail sections come from RoomService rather than ElderRoomService and are cached
        // by room id.
        return CacheObservable.create(loadRoomDetailsInternal(locationId, roomId), roomDetailsCache.get(roomId));
    }
    

    public Observable<Room> createRoom(@Nonnull final String locationId, @Nonnull final RoomCreation payload) {
        // doOnNext seeds the device cache for the new room id with the devices in the response, so
        // loadDevicesInRoom for that room has a cached value without a separate fetch.
        return elderRoomService.createRoom(locationId, payload).doOnNext(new Action1<Room>() {
            @Override
            public void call(final Room room) {
                devicesInRoomCache.put(room.getId(), room.getDevices());
            }
        });
    }

    public CacheObservable<List<DeviceTile>> loadHeroTiles(@Nonnull final String locationId,
                                                           @Nonnull final String roomId) {
        return CacheObservable.create(loadHeroTilesInternal(locationId, roomId), heroTilesCache.get(roomId));
    }


    @Deprecated
    public Observable<List<Event>> getEvents(@Nonnull final String roomId, @Nullable final DateTime time,
                                             @Nullable final Event.EventType eventFilter,
                                             @Nullable final Integer max, final boolean externalSources) {
        // A null time sends no beforeDate. Otherwise the instant is moved to UTC and formatted
        // with Joda's ISO-8601 toString, so 10:00 at +02:00 goes out as 08:00 UTC.
        final String beforeDate = (time == null) ? null : time.toDateTime(DateTimeZone.UTC).toString();
        // Uses the path without the location prefix and otherwise behaves like the located
        // overload below.
        return elderRoomService.getEvents(roomId, beforeDate, max, externalSources)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(final List<Event> events) {
                        return Observable.from(events);
                    }
                }).filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(final Event event) {
                        // A null filter keeps every event. max is sent to the server and the
                        // filter runs on what comes back, so if 20 events return and 5 match, the
                        // list holds 5.
                        return eventFilter == null || event.getEventType() == eventFilter;
                    }
                }).toList();
    }

    public Observable<List<Event>> getEvents(@Nonnull final String locationId, @Nonnull final String roomId, @Nullable final DateTime time,
                                             @Nullable final Event.EventType eventFilter,
                                             @Nullable final Integer max, final boolean externalSources) {
        final String beforeDate = (time == null) ? null : time.toDateTime(DateTimeZone.UTC).toString();
        // Flattens the list and filters it, then toList collects the remaining events back in
        // server order. An empty response or no matches yields an empty list, not an error.
        return elderRoomService.getEvents(locationId, roomId, beforeDate, max, externalSources)
                .flatMap(new Func1<List<Event>, Observable<Event>>() {
                    @Override
                    public Observable<Event> call(final List<Event> events) {
                        return Observable.from(events);
                    }
                }).filter(new Func1<Event, Boolean>() {
                    @Override
                    public Boolean call(final Event event) {
                        return eventFilter == null || event.getEventType() == eventFilter;
                    }
                }).toList();
    }

    public Observable<List<RoomTile>> updateRoomOrder(@Nonnull final String locationId,
                                                      @Nonnull final List<RoomTile> sectionTileList) {
        // Each tile's sort order is its position in sectionTileList, so the list must already be
        // in the wanted order.
        final List<RoomSortOrder> roomSortOrderRequest = RoomSortOrder.fromTiles(sectionTileList);
        // Each returned tile is converted by TileType.ROOM.toType and cast to RoomTile.
        // roomTilesCache is not updated here, so loadRoomTiles keeps serving its previous cached
        // list until its next request emits.
        return roomService.updateRoomSortOrder(locationId, roomSortOrderRequest)
                .flatMap(new Func1<List<? extends Tile>, Observable<Tile>>() {
                    @Override
                    public Observable<Tile> call(final List<? extends Tile> tiles) {
                        return Observable.from(tiles);
                    }
                })
                .map(new Func1<Tile, RoomTile>() {
                    @Override
                    public RoomTile call(final Tile tile) {
                        return (RoomTile) TileType.ROOM.toType(tile);
                    }
                }).toList();
    }

    public Observable<List<DeviceTile>> updateRoomTileSortOrder(@Nonnull final String locationId,
                                                                @Nonnull final String roomId,
                                                                @Nonnull final List<Tile> sectionTileList) {
        final List<RoomSortOrder> roomSortOrderRequest = RoomSortOrder.fromTiles(sectionTileList);
        // RoomService takes roomId before locationId here, the reverse of this method's own
        // parameters.
        return roomService.updateRoomTileSortOrder(roomId, locationId, roomSortOrderRequest)
                .flatMap(new Func1<List<MasterTile>, Observable<MasterTile>>() {
                    @Override
                    public Observable<MasterTile> call(final List<MasterTile> tiles) {
                        return Observable.from(tiles);
                    }
                })
                .map(new Func1<MasterTile, DeviceTile>() {
                    @Override
                    public DeviceTile call(final MasterTile tile) {
                        // Multi-attribute tiles go through TileManager, and the result of
                        // multiToDeviceTile is unwrapped with get(). Other tiles go through
                        // TileType.get and must be DeviceTile instances, or the cast throws
                        // ClassCastException.
                        if (tileManager.isMultiAttributeDeviceTile(tile)) {
                            return tileManager.multiToDeviceTile(tile).get();
                        } else {
                            return (DeviceTile) TileType.get(tile);
                        }
                    }
                }).toList().doOnNext(new Action1<List<DeviceTile>>() {
                    @Override
                    public void call(final List<DeviceTile> tile) {
                        // The re-sorted list replaces the cached hero tiles for the room, which is
                        // the entry loadHeroTiles reads.
                        heroTilesCache.put(roomId, tile);
                    }
                });
    }

    public Observable<Void> updateHeroTile(@Nonnull final String locationId,
                                           @Nonnull final String roomId, @Nonnull final String tileId) {
        // Leaves the caches unchanged; heroTilesCache keeps its entry until a later load, sort or
        // unset replaces or removes it.
        return elderRoomService.updateHeroTile(locationId, roomId, new UpdateHeroTileBody(tileId));
    }

    public Observable<Void> unsetHeroTile(@Nonnull final String locationId, @Nonnull final String roomId) {
        return elderRoomService.unsetHeroTile(locationId, roomId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        // Removal happens only when the response emits, so a failed request leaves
                        // the cached hero tiles in place.
                        heroTilesCache.remove(roomId);
                    }
                });
    }

    public Observable<Void> updateImage(@Nonnull final String locationId,
                                        @Nonnull final String roomId, @Nonnull final String backgroundImage) {
        // The body carries the room id as well as the image, and the id also goes in the path.
        return elderRoomService.updateRoomImage(locationId, roomId, new UpdateImageBody(roomId, backgroundImage));
    }

    public Observable<Void> updateRoomName(@Nonnull final String locationId,
                                           @Nonnull final String roomId, @Nonnull final String name) {
        return elderRoomService.updateRoomName(locationId, roomId, new UpdateNameBody(name));
    }

    public Observable<Void> deleteRoom(@Nonnull final String locationId, @Nonnull final String roomId) {
        return elderRoomService.deleteRoom(locationId, roomId)
                .doOnNext(new Action1<Void>() {
                    @Override
                    public void call(final Void aVoid) {
                        // Drops only room-keyed entries. Location-keyed lists such as
                        // roomTilesCache and deviceTilesNotInRoomCache may still list the deleted
                        // room until refreshed or cleared.
                        roomDetailsCache.remove(roomId);
                        roomTileCache.remove(roomId);
                        devicesInRoomCache.remove(roomId);
                        heroTilesCache.remove(roomId);
                    }
                });
    }

    public Observable<Void> removeDeviceFromRoom(@Nonnull final String locationId,
                                                 @Nonnull final String roomId, @Nonnull final String deviceId) {
        // Neither this method nor addDeviceToRoom touches devicesInRoomCache or
        // devicesNotInRoomCache; those refresh on their next load.
        return elderRoomService.removeDevice(locationId, roomId, deviceId);
    }

    public Observable<Void> addDeviceToRoom(@Nonnull final String locationId,
                                            @Nonnull final String roomId, @Nonnull final String deviceId) {
        return elderRoomService.addDeviceToRoom(locationId, roomId, new AddDeviceBody(deviceId));
    }

    public CacheObservable<List<Device>> loadDevicesNotInRoom(@Nonnull final String locationId) {
        return CacheObservable.create(loadDevicesNotInRoomInternal(locationId),
                devicesNotInRoomCache.get(locationId));
    }

    public CacheObservable<List<Section>> loadDeviceTilesNotInRoom(@Nonnull final String locationId) {
        // Returns sections, unlike loadDevicesNotInRoom, which returns plain devices; both cache
        // under the location id.
        return CacheObservable.create(loadDeviceTilesNotInRoomInternal(locationId),
                deviceTilesNotInRoomCache.get(locationId));
    }

    @Deprecated
    public CacheObservable<List<Device>> loadDevicesInRoom(@Nonnull final String roomId) {
        // Uses the route without the location prefix and shares devicesInRoomCache with the
        // located overload, since both key by room id.
        return CacheObservable.create(loadDevicesInRoomInternal(roomId), devicesInRoomCache.get(roomId));
    }

    public CacheObservable<List<Device>> loadDevicesInRoom(@Nonnull final String locationId,
                                                           @Nonnull final String roomId) {
        return CacheObservable.create(loadDevicesInRoomInternal(locationId, roomId), devicesInRoomCache.get(roomId));
    }

    @Deprecated
    private Observable<List<Device>> loadDevicesInRoomInternal(@Nonnull final String roomId) {
        return elderRoomService.getDevicesInRoom(roomId)
                .doOnNext(new Action1<List<Device>>() {
                    @Override
                    public void call(final List<Device> devices) {
                        devicesInRoomCache.put(roomId, devices);
                    }
                });
    }

    private Observable<List<Device>> loadDevicesInRoomInternal(@Nonnull final String locationId,
                                                               @Nonnull final String roomId) {
        return elderRoomService.getDevicesInRoom(locationId, roomId)
                .doOnNext(new Action1<List<Device>>() {
                    @Override
                    public void call(final List<Device> devices) {
                        devicesInRoomCache.put(roomId, devices);
                    }
                });
    }

    /**
     * Public, unlike the other internal loaders. Called directly, it returns the bare request with
     * no cached value and still stores the result under the location id when it emits.
     */
    public Observable<List<Device>> loadDevicesNotInRoomInternal(@Nonnull final String locationId) {
        return elderRoomService.getDevicesNotInRoom(locationId)
                .doOnNext(new Action1<List<Device>>() {
                    @Override
                    public void call(final List<Device> devices) {
                        devicesNotInRoomCache.put(locationId, devices);
                    }
                });
    }

    private Observable<List<Section>> loadDeviceTilesNotInRoomInternal(@Nonnull final String locationId) {
        // locationId fills both the path prefix and the locationId query parameter.
        return elderRoomService.getDeviceTilesNotInRoom(locationId, locationId)
                .doOnNext(new Action1<List<Section>>() {
                    @Override
                    public void call(final List<Section> sections) {
                        deviceTilesNotInRoomCache.put(locationId, sections);
                    }
                });
    }

    private Observable<List<DeviceTile>> loadHeroTilesInternal(@Nonnull final String locationId,
                                                               @Nonnull final String roomId) {
        // Flattens sections into their tiles. Each inner Observable.from emits synchronously, so
        // flatMap keeps section order: sections holding 2 and 1 tiles give a list of 3 in that
        // order.
        return elderRoomService.getHeroTiles(locationId, roomId)
                .flatMap(new Func1<List<Section>, Observable<Section>>() {
                    @Override
                    public Observable<Section> call(final List<Section> sections) {
                        return Observable.from(sections);
                    }
                })
                .flatMap(new Func1<Section, Observable<Tile>>() {
                    @Override
                    public Observable<Tile> call(final Section section) {
                        return Observable.from(section.getTiles());
                    }
                })
                .map(new Func1<Tile, DeviceTile>() {
                    @Override
                    public DeviceTile call(final Tile tile) {
                        // Uses the same conversion as updateRoomTileSortOrder, so both paths store
                        // DeviceTile lists of the same shape in heroTilesCache.
                        if (tileManager.isMultiAttributeDeviceTile(tile)) {
                            return tileManager.multiToDeviceTile(tile).get();
                        } else {
                            return (DeviceTile) TileType.get(tile);
                        }
                    }
                })
                .toList()
                .doOnNext(new Action1<List<DeviceTile>>() {
                    @Override
                    public void call(final List<DeviceTile> tile) {
                        heroTilesCache.put(roomId, tile);
                    }
                });
    }

    private Observable<List<Section>> loadRoomDetailsInternal(@Nonnull final String locationId,
                                                              @Nonnull final String roomId) {
        // RoomService.getRoomDetails takes roomId first. The sections are cached without
        // conversion.
        return roomService.getRoomDetails(roomId, locationId)
                .doOnNext(new Action1<List<Section>>() {
                    @Override
                    public void call(final List<Section> sections) {
                        roomDetailsCache.put(roomId, sections);
                    }
                });
    }

    private Observable<RoomTile> loadRoomTileInternal(@Nonnull final String locationId,
                                                      @Nonnull final String roomId) {
        // Fetches a single RoomTile and caches it under the room id, apart from the per-location
        // list in roomTilesCache.
        return elderRoomService.getRoomTile(locationId, roomId)
                .doOnNext(new Action1<RoomTile>() {
                    @Override
                    public void call(final RoomTile sections) {
                        roomTileCache.put(roomId, sections);
                    }
                });
    }

    private Observable<List<RoomTile>> loadRoomTilesInternal(@Nonnull final String locationId) {
        // Sections are flattened to tiles as for hero tiles, and each tile is cast to MasterTile
        // and wrapped in a new RoomTile. A tile of another type makes the cast throw, and the
        // Observable fails without caching.
        return roomService.getRoomTiles(locationId)
                .flatMap(new Func1<List<Section>, Observable<Section>>() {
                    @Override
                    public Observable<Section> call(final List<Section> sections) {
                        return Observable.from(sections);
                    }
                })
                .flatMap(new Func1<Section, Observable<Tile>>() {
                    @Override
                    public Observable<Tile> call(final Section section) {
                        return Observable.from(section.getTiles());
                    }
                })
                .map(new Func1<Tile, RoomTile>() {
                    @Override
                    public RoomTile call(final Tile tile) {
                        return new RoomTile((MasterTile) tile);
                    }
                })
                .toList()
                .doOnNext(new Action1<List<RoomTile>>() {
                    @Override
                    public void call(final List<RoomTile> sections) {
                        // Stored per location; an empty response caches an empty list, not null.
                        roomTilesCache.put(locationId, sections);
                    }
                });
    }

}
