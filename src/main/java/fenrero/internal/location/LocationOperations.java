/*
 * Declares the location-level calls a client can make: create, update and delete a location;
 * toggle features; register a mobile device id; read events and notifications; list devices and
 * family tiles; and claim hubs. Calls that only send a change return Observable<Void>, and
 * single-fetch reads return a plain Observable. The loads returning CacheObservable are the ones
 * that can also supply a previously stored result next to the fresh request. No state or call
 * order is declared here.
 */
package fenrero.internal.location;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;

import rx.Observable;

import fenrero.CreateLocationRequest;
import fenrero.UpdateLocationRequest;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.FeatureGate;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.tiles.Section;
import fenrero.rx.CacheObservable;

public interface LocationOperations {

  Observable<Location> createLocation(@Nonnull CreateLocationRequest createLocationRequest);

  Observable<Location> updateLocation(@Nonnull String locationId, @Nonnull UpdateLocationRequest
      updateLocationRequest);

  Observable<Void> deleteLocation(@Nonnull String locationId);

  Observable<Void> updateFeature(@Nonnull String locationId, @Nonnull FeatureGate.Feature feature, boolean
      enabled);

  Observable<Void> setMobileDeviceUniqueIdForLocation(@Nonnull String locationId,
                                                      @Nonnull String mobileDeviceId);

  CacheObservable<List<LocationInfo>> loadLocationInfos();

  CacheObservable<Location> loadLocation(@Nonnull String locationId);

  /**
   * A null beforeDate asks for events without an upper time bound; includeBe is passed through as
   * a flag.
   */
  Observable<List<Event>> getLocationEvents(@Nonnull String locationId, @Nullable
      DateTime beforeDate, boolean includeBe);

  Observable<List<Event>> getNotifications(@Nonnull String locationId, @Nullable
      DateTime beforeDate);

  Observable<Event> getFutureNotifications(@Nonnull String locationId);

  /**
   * Returns one list that covers both past and future notifications for the location.
   */
  Observable<List<Event>> getNotificationsAndFutureNotifications(@Nonnull String locationId);

  Observable<Event> getFutureLocationEvents(@Nonnull String locationId, boolean includeBe);

  Observable<List<Event>> getLocationEventsAndFutureEvents(@Nonnull String locationId, boolean
      includeBe);

  CacheObservable<List<Device>> loadDevices(@Nonnull String locationId);

  /**
   * Narrows a location's devices to those attached to the hub with the given id.
   */
  Observable<List<Device>> loadZwaveDevices(@Nonnull String locationId, @Nonnull String hubId);

  /**
   * didSetup selects whether devices that finished setup or devices that did not are requested.
   */
  CacheObservable<List<Device>> loadConfiguredDevices(@Nonnull String locationId, boolean
      didSetup);

  /**
   * The hub is claimed with a display name and the code supplied by the user.
   */
  Observable<Hub> claimHub(@Nonnull String locationId, @Nonnull String name, @Nonnull String code);

  CacheObservable<List<Section>> loadFamilyDeviceTiles(@Nonnull String locationId);

  CacheObservable<List<FeatureGate>> getFeatures(@Nonnull String locationId);
}
