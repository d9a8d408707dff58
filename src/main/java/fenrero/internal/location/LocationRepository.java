/*
 * Fetches and changes locations, devices, events, features, hubs and modes through the Retrofit
 * LocationService, and keeps in-memory copies of what it loads. Each load builds the network
 * Observable with a doOnNext that stores its result in a cache field, then passes that Observable
 * to CacheObservable.create together with whatever that cache holds at call time, or null if
 * nothing was stored. Most write calls forward to the service unchanged; updateLocation refetches
 * the location afterwards and claimHub fills in a missing hardware type. The device map comes from
 * the caller and can be shared, while the other caches belong to this instance.
 */
package fenrero.internal.location;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

import fenrero.CreateLocationRequest;
import fenrero.UpdateLocationRequest;
import fenrero.internal.Repository;
import fenrero.internal.hub.HubClaim;
import fenrero.models.core.PagedResult;
import fenrero.models.device.Device;
import fenrero.models.event.Event;
import fenrero.models.hub.Hub;
import fenrero.models.location.FeatureGate;
import fenrero.models.location.Location;
import fenrero.models.location.LocationInfo;
import fenrero.models.location.Mode;
import fenrero.models.tiles.Section;
import fenrero.rx.CacheObservable;

public final class LocationRepository implements Repository {

  private final LocationService locationService;

  /**
   * Keyed by hub id, not location id; written each time claimHub emits a hub.
   */
  private final Map<String, Hub> hubCache = Maps.newHashMap();
  /**
   * Feature gates per location id, holding only the gates that survived the null-feature filter.
   */
  private final Map<String, List<FeatureGate>> featureCache = Maps.newHashMap();
  private final Map<String, List<Section>> familyDeviceCache = Maps.newHashMap();
  /**
   * Not final because each location-info load replaces the whole list instead of editing it.
   */
  private List<LocationInfo> locationInfosCache = new ArrayList<>();
  private final Map<String, Location> locationCache = Maps.newHashMap();
  /**
   * Unconfigured and configured device lists are kept apart per location id and chosen by the
   * didSetup flag.
   */
  private final Map<String, List<Device>> unconfiguredDeviceCache = Maps.newHashMap();
  private final Map<String, List<Device>> configuredDeviceCache = Maps.newHashMap();

  /**
   * Device id to device, spanning whatever location was loaded last; it is replaced by
   * manageDeviceCache rather than kept per location.
   */
  private final Map<String, Device> deviceCache;

  public LocationRepository(@Nonnull LocationService locationService, @Nonnull Map<String, Device>
      deviceCache) {
    this.locationService = locationService;
    this.deviceCache = deviceCache;
  }

  @Override
  public void clearCache() {
    // Only family tiles, features and hubs are dropped; location infos, locations, both
    // device-list caches and the shared device map keep their contents.
    familyDeviceCache.clear();
    featureCache.clear();
    hubCache.clear();
  }

  public CacheObservable<List<LocationInfo>> loadLocationInfos() {
    // An empty stored list is passed as null, so a location list that came back empty earlier is
    // reported as having no cached value.
    return CacheObservable.create(loadLocationInfosInternal(), locationInfosCache
        .isEmpty() ? null : locationInfosCache);
  }

  public CacheObservable<Location> loadLocation(@Nonnull final String locationId) {
    Observable<Location> locationObservable = loadLocationInternal(locationId);
    // The cached value is whatever an earlier completed load stored for this id, or null; the new
    // fetch updates locationCache only when it emits.
    Location locationInfo = locationCache.get(locationId);

    return CacheObservable.create(locationObservable, locationInfo);
  }

  public Observable<Location> createLocation(@Nonnull final CreateLocationRequest
                                                 createLocationRequest) {
    return locationService.createLocation(createLocationRequest);
  }

  public Observable<Location> updateLocation(@Nonnull final String locationId, @Nonnull final
  UpdateLocationRequest updateLocationRequest) {
    // The PUT returns no body, so once it emits the location is fetched again to give the caller
    // the stored result; this refetch does not update locationCache.
    return locationService.updateLocation(locationId, updateLocationRequest)
        .flatMap(new Func1<Void, Observable<Location>>() {
          @Override
          public Observable<Location> call(Void aVoid) {
            return locationService.getLocation(locationId);
          }
        });
  }

  public Observable<Void> createMode(@Nonnull String locationId, @Nonnull String name) {
    return locationService.createMode(locationId, new LocationModeBody(name));
  }

  public Observable<Void> updateMode(@Nonnull Mode mode, @Nonnull String name) {
    // Both ids come from the Mode, so the mode is renamed within its own location.
    return locationService.updateMode(mode.getLocationId(), mode.getId(), new LocationModeBody
        (name));
  }

  public Observable<Void> deleteMode(@Nonnull Mode mode) {
    return locationService.deleteMode(mode.getLocationId(), mode.getId());
  }

  public Observable<Void> deleteLocation(@Nonnull String locationId) {
    return locationService.deleteLocation(locationId);
  }

  public CacheObservable<List<Device>> loadDevices(@Nonnull final String locationId) {
    // The cached list is every device in the shared map, whichever location they came from; an
    // empty map gives null.
    return CacheObservable.create(loadDevicesInternal(locationId), !deviceCache
        .isEmpty() ? Lists.newArrayList(deviceCache.values()) : null);
  }

  public CacheObservable<List<Device>> loadConfiguredDevices(@Nonnull final String locationId, final
  boolean didSetup) {
    final Observable<List<Device>> internal = loadConfiguredDevicesInternal(locationId, didSetup);
    List<Device> cache = null;
    // A null cache results both when the chosen map is empty and when it has no entry for this
    // location id.
    if (didSetup) {
      if (!configuredDeviceCache.isEmpty()) {
        cache = configuredDeviceCache.get(locationId);
      }
    } else {
      if (!unconfiguredDeviceCache.isEmpty()) {
        cache = unconfiguredDeviceCache.get(locationId);
      }
    }

    return CacheObservable.create(internal, cache);
  }

  public CacheObservable<List<Section>> loadFamilyDeviceTiles(@Nonnull final String locationId) {
    final Observable<List<Section>> internal = loadFamilyDeviceTilesInternal(locationId);
    // Null until a tile load for this location has emitted.
    final List<Section> cache = familyDeviceCache.get(locationId);

    return CacheObservable.create(internal, cache);
  }

  public Observable<Hub> claimHub(@Nonnull final String locationId, @Nonnull final HubClaim
      hubClaim) {

    return locationService.claimHub(locationId, hubClaim)
        .map(new Func1<Hub, Hub>() {
          @Override
          public Hub call(Hub hub) {
            // without a hardware id, derive the hub type from the claim code length
            if (hub.getHardwareId() == null) {
              // A 6-character code such as "ABC123" yields V1_HUB and an 8-character code yields
              // TV_HUB; any other length leaves the hardware type as returned.
              switch (hubClaim.getCode().length()) {
                case 6:
                  hub.setHardwareType("V1_HUB");
                  break;
                case 8:
                  hub.setHardwareType("TV_HUB");
                  break;
              }
            }
            return hub;
          }
        }).doOnNext(new Action1<Hub>() {
          @Override
          public void call(Hub hub) {
            // Runs after the type fix above, so the stored hub carries any derived hardware type;
            // a later claim of the same id replaces it.
            hubCache.put(hub.getId(), hub);
          }
        });
  }

  public Observable<List<Event>> getEvents(@Nonnull final String locationId, @Nullable final
  DateTime before, @Nullable final Integer numberToFetch, final boolean includeBe) {
    // The time is moved to the same instant in UTC and formatted by Joda's ISO-8601 toString;
    // Retrofit omits null query values, so a null before or numberToFetch drops that parameter.
    return locationService.getEvents(locationId, (before == null) ? (null) : before.toDateTime
        (DateTimeZone.UTC).toString(), numberToFetch, includeBe);
  }

  public Observable<List<Event>> getNotifications(@Nonnull final String locationId, @Nullable
  final DateTime before) {
    // Uses the same UTC conversion as getEvents, and a null before sends no beforeDate parameter.
    return locationService.getNotifications(locationId, (before == null) ? (null) : before.toDateTime
        (DateTimeZone.UTC).toString());
  }

  public Observable<Void> updateFeature(@Nonnull final String locationId, @Nonnull final FeatureGate.Feature
      feature, boolean enabled) {
    return locationService.updateFeature(locationId, new FeatureBody(feature, enabled));
  }

  public Observable<Void> setMobileDeviceUniqueIdForLocation(@Nonnull final String locationId, @Nonnull final String mobileDeviceId) {
    return locationService.setMobileDeviceUniqueId(locationId, new MobileDeviceIdBody(mobileDeviceId));
  }

  public CacheObservable<List<FeatureGate>> getFeatures(@Nonnull final String locationId) {
    final Observable<List<FeatureGate>> featuresObservable = getFeaturesInternal(locationId);
    // Null until a feature load for this location has emitted.
    final List<FeatureGate> featureGates = featureCache.get(locationId);

    return CacheObservable.create(featuresObservable, featureGates);
  }

  public Observable<List<Device>> loadZwaveDevices(@Nonnull final String locationId, @Nonnull final
  String hubId) {
    // Fetching through loadDevicesInternal also rebuilds the shared device map from all of the
    // location's devices, not just the Z-Wave ones returned here.
    return loadDevicesInternal(locationId).flatMap(new Func1<List<Device>, Observable<List<Device>>>() {
      @Override
      public Observable<List<Device>> call(List<Device> devices) {
        return Observable.from(devices)
            .filter(new Func1<Device, Boolean>() {
              @Override
              public Boolean call(Device device) {
                // A device is kept only if it has a hub id equal to hubId and its network maps to
                // ZWAVE; if none match, toList still emits an empty list.
                return device.getHubId().isPresent() && device.getHubId().get().equals(hubId) &&
                    Device.DeviceNetwork.from(device.getNetwork()) == Device.DeviceNetwork.ZWAVE;
              }
            })
            .toList();
      }
    });
  }

  private Observable<List<FeatureGate>> getFeaturesInternal(@Nonnull final String locationId) {
    // The list is split into single gates so they can be filtered, then rebuilt with toList, which
    // emits once the service call completes; three gates with one null feature cache and emit a
    // list of two.
    return locationService.getFeatures(locationId)
        .flatMap(new Func1<List<FeatureGate>, Observable<FeatureGate>>() {
          @Override
          public Observable<FeatureGate> call(List<FeatureGate> featureGates) {
            return Observable.from(featureGates);
          }
        })
        .filter(new Func1<FeatureGate, Boolean>() {
          // drop gates without a known feature
          @Override
          public Boolean call(FeatureGate featureGate) {
            return featureGate.getFeature() != null;
          }
        })
        .toList()
        .doOnNext(new Action1<List<FeatureGate>>() {
          @Override
          public void call(List<FeatureGate> featureGates) {
            featureCache.put(locationId, featureGates);
          }
        });
  }

  private Observable<List<Device>> loadDevicesInternal(@Nonnull String locationId) {
    return locationService.getDevices(locationId)
        .doOnNext(new Action1<List<Device>>() {
          @Override
          public void call(List<Device> devices) {
            // Keeps the shared device map matching the latest full device list for the location.
            manageDeviceCache(devices);
          }
        });
  }

  private Observable<List<Device>> loadConfiguredDevicesInternal(@Nonnull final String locationId, final
  boolean didSetup) {
    return locationService.getConfiguredDevices(locationId, didSetup)
        .doOnNext(new Action1<List<Device>>() {
          @Override
          public void call(List<Device> devices) {
            // Stores under the same didSetup choice that loadConfiguredDevices uses to read it
            // back.
            if (didSetup) {
              configuredDeviceCache.put(locationId, devices);
            } else {
              unconfiguredDeviceCache.put(locationId, devices);
            }
          }
        });
  }

  private Observable<List<Section>> loadFamilyDeviceTilesInternal(@Nonnull final String locationId) {
    return locationService.getFamilyDeviceTiles(locationId)
        .doOnNext(new Action1<List<Section>>() {
          @Override
          public void call(List<Section> sections) {
            familyDeviceCache.put(locationId, sections);
          }
        });
  }

  private void manageDeviceCache(@Nonnull List<Device> devices) {
    // Compared with List.equals, so order counts: the same devices in a different order than the
    // map yields still trigger a rebuild.
    List<Device> cachedDevices = Lists.newArrayList(deviceCache.values());

    if (!cachedDevices.equals(devices)) {
      // An empty response clears the map; two devices sharing an id leave only the later one
      // stored.
      deviceCache.clear();

      for (Device device : devices) {
        deviceCache.put(device.getId(), device);
      }
    }
  }

  private Observable<List<LocationInfo>> loadLocationInfosInternal() {
    return locationService.getLocationInfos().map(new Func1<PagedResult<LocationInfo>,
        List<LocationInfo>>() {
      @Override
      public List<LocationInfo> call(PagedResult<LocationInfo> locationInfoPagedResult) {
        // Only the items of the returned page are kept; the other PagedResult fields are dropped.
        return locationInfoPagedResult.getItems();
      }
    }).doOnNext(new Action1<List<LocationInfo>>() {
      @Override
      public void call(List<LocationInfo> locationInfoList) {
        // Replaces the list reference, so the next loadLocationInfos sees this list, or null if it
        // is empty.
        locationInfosCache = locationInfoList;
      }
    });
  }

  private Observable<Location> loadLocationInternal(final String locationId) {
    return locationService.getLocation(locationId)
        .doOnNext(new Action1<Location>() {
          @Override
          public void call(Location location) {
            // Feeds the cached value that the next loadLocation for this id passes to
            // CacheObservable.
            locationCache.put(locationId, location);
          }
        });
  }
}
