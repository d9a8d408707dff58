/*
 * Fronts SecurityManagerService with in-memory per-hub caches for device tiles, devices and
 * notifications. Each list read wraps a service request in CacheObservable together with whatever
 * the matching map holds for that hubId when the call is made. The request's doOnNext then stores
 * each fresh list back under the same key, so only later calls see it. Sign-up, system test and
 * device update calls go straight to the service and leave the caches as they were.
 */
package fenrero.internal.adt.securitymanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.internal.Repository;
import fenrero.internal.paged_result.PageRequester;
import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.adt.securitymanager.CanopyNotifications;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SecurityManagerHubDeviceBody;
import fenrero.models.adt.securitymanager.SystemTest;
import fenrero.models.tiles.MasterTile;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

public class SecurityManagerRepository implements Repository {
    private SecurityManagerService securityManagerService;
    /**
     * Turns a paged service call into a single list, as the List<MasterTile> input of the tile
     * mapping shows.
     */
    private final PageRequester pageRequester;
    /**
     * Keyed by hubId alone, so locationId plays no part in the key. A hub with no entry yields
     * null from get, and that null is what CacheObservable.create receives.
     */
    private Map<String, List<Tile>> securityDeviceTilesCache = new HashMap<>();
    private Map<String, List<SecurityManagerHubDevice>> securityDevicesCache = new HashMap<>();
    private Map<String, List<CanopyNotification>> canopyNotificationsCache = new HashMap<>();




    public SecurityManagerRepository(@Nonnull SecurityManagerService securityManagerService, @Nonnull PageRequester pageRequester) {
        this.securityManagerService = securityManagerService;
        this.pageRequester = pageRequester;
    }

    @Override
    public void clearCache() {
        // Empties all three maps, so each list read passes null as its cached value until a new
        // fetch emits.
        canopyNotificationsCache.clear();
        securityDeviceTilesCache.clear();
        securityDevicesCache.clear();
    }


    /**
     * Passes hubId and locationId through in the service's own order, with no caching.
     */
    public Observable<Canopy> createSignUpRequest(@Nonnull final String hubId, @Nonnull final String locationId) {
        return securityManagerService.createSignUp(hubId, locationId);
    }


    /**
     * The cached entry is read now, while the CacheObservable is built. A list fetched by this
     * call is stored only when the request emits, so it reaches only later callers.
     */
    public CacheObservable<List<CanopyNotification>> getCanopyNotifications(@Nonnull final String locationId, @Nonnull final String hubId) {
        return CacheObservable.create(
                securityManagerService.getCanopyNotifications(hubId, locationId)
                        .map(new Func1<CanopyNotifications, List<CanopyNotification>>() {
                            @Override
                            public List<CanopyNotification> call(CanopyNotifications canopyNotifications) {
                                // Unwraps the response wrapper, so the cache holds the bare
                                // notification list rather than the CanopyNotifications object.
                                return canopyNotifications.getNotifications();
                            }
                        })
                        .doOnNext(new Action1<List<CanopyNotification>>() {
                            @Override
                            public void call(List<CanopyNotification> canopyNotifications) {
                                // Replaces any earlier list for this hub. Notifications fetched
                                // for another location under the same hubId land in the same
                                // entry.
                                canopyNotificationsCache.put(hubId, canopyNotifications);
                            }
                        }),
                canopyNotificationsCache.get(hubId)
        );
    }

    public CacheObservable<List<Tile>> getSecurityManagerHubDeviceTiles(@Nonnull final String locationId,
                                                                        @Nonnull final String hubId) {
        return CacheObservable.create(
                pageRequester.getAllPages(
                        securityManagerService.getSecurityManagerHubDeviceTiles(locationId, hubId),
                        MasterTile.class)
                        .map(new Func1<List<MasterTile>, List<Tile>>() {
                            @Override
                            public List<Tile> call(List<MasterTile> masterTiles) {
                                // A List<MasterTile> is not assignable to List<Tile>, so the list
                                // is copied into a new ArrayList. This compiles only because
                                // MasterTile is a Tile subtype. The copy, not the paged list, is
                                // what gets cached.
                                return new ArrayList<Tile>(masterTiles);
                            }
                        })
                        .doOnNext(new Action1<List<Tile>>() {
                            @Override
                            public void call(List<Tile> tilesResult) {
                                setTilesCache(hubId, tilesResult);
                            }
                        }),
                securityDeviceTilesCache.get(hubId));
    }

    /**
     * The paged result already has the device element type, so the list is cached exactly as
     * emitted, with no mapping step.
     */
    public CacheObservable<List<SecurityManagerHubDevice>> getSecurityManagerHubDevices(@Nonnull final String locationId,
                                                                                        @Nonnull final String hubId) {

        // This cache is keyed by hubId on both the read below and the write in doOnNext.
        return CacheObservable.create(
                    pageRequester.getAllPages(
                            securityManagerService.getSecurityManagerHubDevices(hubId, locationId),
                            SecurityManagerHubDevice.class)
                    .doOnNext(new Action1<List<SecurityManagerHubDevice>>() {
                        @Override
                        public void call(List<SecurityManagerHubDevice> securityManagerHubDeviceList) {
                            setDeviceCache(hubId, securityManagerHubDeviceList);
                        }
                    }),
                securityDevicesCache.get(hubId));
    }


    public Observable<Canopy> getSignupRequest(@Nonnull final String hubId, @Nonnull final String locationId) {
        return securityManagerService.getSignup(hubId, locationId);
    }

    /**
     * Reorders the caller's locationId-first arguments into the service's hubId-first signature.
     */
    public Observable<SystemTest> getSystemTestInfo(@Nonnull final String locationId, @Nonnull final String hubId) {
        return securityManagerService.getSystemTestInfo(hubId, locationId);
    }

    public Observable<SecurityManagerHubDevice> updateSecurityManagerDeviceZone(@Nonnull final String hubId,
                                                                                @Nonnull final String deviceId,
                                                                                @Nonnull final String locationId,
                                                                                @Nonnull final String zoneTypeValue) {
        // Parameters arrive hubId, deviceId, locationId in the service's order, and the zone
        // string is wrapped in a ZoneRequestBody to become the PUT body. The cached device and
        // tile lists are not updated.
        return securityManagerService.updateSecurityManagerDeviceZone(hubId, deviceId, locationId, new ZoneRequestBody(zoneTypeValue));
    }

    public Observable<SecurityManagerHubDevice> updateSecurityManagerHubDevice(@Nonnull final String locationId,
                                                                               @Nonnull final String hubId,
                                                                               @Nonnull final String deviceId,
                                                                               @Nullable final String voiceDeviceName,
                                                                               @Nullable final String voiceLocationName,
                                                                               @Nullable final String voiceRoomName,
                                                                               @Nullable final String chime,
                                                                               @Nullable final String zoneType) {
        // All five optional values go into the body as given, nulls included. Any choice to omit
        // them is left to the body class and the converter.
        SecurityManagerHubDeviceBody body = new SecurityManagerHubDeviceBody(voiceDeviceName, voiceLocationName, voiceRoomName, chime, zoneType);
        // Hits the same PUT URL as the zone update, differing only in the body type sent.
        return securityManagerService.updateSecurityMangerHubDevice(hubId, deviceId, locationId, body);
    }

    private void setTilesCache(@Nonnull String hubId, @Nonnull List<Tile> tilesResult) {
        // Overwrites any earlier tile list for the hub.
        securityDeviceTilesCache.put(hubId, tilesResult);
    }

    private void setDeviceCache(@Nonnull String hubId, @Nonnull List<SecurityManagerHubDevice> securityManagerHubDeviceList) {
        // Overwrites any earlier device list for the hub.
        securityDevicesCache.put(hubId, securityManagerHubDeviceList);
    }
}
