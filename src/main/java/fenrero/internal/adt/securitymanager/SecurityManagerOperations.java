/*
 * Declares the security-manager calls for one hub at one location. Cached list reads (device
 * tiles, notifications, devices) return CacheObservable, while the system test, sign-up and device
 * updates return plain rx Observables. Device updates also need a deviceId and a zone type, and
 * the full hub device update adds nullable voice naming and chime fields.
 */
package fenrero.internal.adt.securitymanager;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import rx.Observable;

import fenrero.models.adt.securitymanager.Canopy;
import fenrero.models.adt.securitymanager.CanopyNotification;
import fenrero.models.adt.securitymanager.SecurityManagerHubDevice;
import fenrero.models.adt.securitymanager.SystemTest;
import fenrero.models.tiles.Tile;
import fenrero.rx.CacheObservable;

public interface SecurityManagerOperations {

    /**
     * Arguments come as locationId then hubId, the order most methods here use.
     */
    CacheObservable<List<Tile>> getSecurityManagerHubDeviceTiles(@Nonnull String locationId,
                                                                 @Nonnull String hubId);

    CacheObservable<List<CanopyNotification>> getCanopyNotifications(@Nonnull String locationId, @Nonnull String hubId);

    Observable<SystemTest> getSystemTestInfo(@Nonnull String locationId, @Nonnull String hubId);

    /**
     * zoneTypeValue is a raw zone type string. Only its non-null contract is fixed here.
     */
    Observable<SecurityManagerHubDevice> updateSecurityManagerDeviceZone(@Nonnull String locationId,
                                                                         @Nonnull String hubId,
                                                                         @Nonnull String deviceId,
                                                                         @Nonnull String zoneTypeValue);

    /**
     * Unlike the other methods, hubId comes before locationId here and in getSignupRequest, so
     * callers must pass arguments in this order.
     */
    Observable<Canopy> createSignUpRequest(@Nonnull String hubId, @Nonnull String locationId);

    Observable<Canopy> getSignupRequest(@Nonnull String hubId, @Nonnull String locationId);

    /**
     * Only the three ids and zoneType are required. The voice names and chime may be null.
     */
    Observable<SecurityManagerHubDevice> updateSecurityManagerHubDevice(@Nonnull String locationId,
                                                                        @Nonnull String hubId,
                                                                        @Nonnull String deviceId,
                                                                        @Nonnull String zoneType,
                                                                        @Nullable String voiceDeviceName,
                                                                        @Nullable String voiceLocationName,
                                                                        @Nullable String voiceRoomName,
                                                                        @Nullable String chime);

    /**
     * Returns the whole device list for the hub as one list, not page by page.
     */
    CacheObservable<List<SecurityManagerHubDevice>> getSecurityManagerHubDevices(@Nonnull String locationId,
                                                                                 @Nonnull String hubId);
}
