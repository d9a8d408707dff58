package com.bratelor.android.geofence;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingRequest;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.logging.file.DebugLogger;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.charmas.android.reactivelocation.ReactiveLocationProvider;

import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;

import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;

import timber.log.Timber;

/**
 * Converts geofences to/from the model objects and adds them/removes them to/from the system.
 */
@Singleton
public class GeofenceManager {

  private final Context context;
  private final SimpleGeofenceStore geofenceStore;
  private final LongPreference preference;
  private final DebugLogger logger;

  @Inject
  public GeofenceManager(Application application, SimpleGeofenceStore geofenceStore, LongPreference preference, DebugLogger logger) {
    this.context = Preconditions.checkNotNull(application);
    this.geofenceStore = Preconditions.checkNotNull(geofenceStore);
    this.preference = Preconditions.checkNotNull(preference);
    this.logger = logger;
  }

  /**
   * Registers one geofence for the device at the location and emits that device once location
   * services accept it. The location name is stored first, even when the result is an error.
   */
  public Observable<Device> addGeofence(final Device geofence, final Location location) {
    final String mobilePresenceId = geofence.getId();

    logLocation(location, mobilePresenceId, "Add : ");

    geofenceStore.storePresenceId(mobilePresenceId, location.getName());

    // The radius is never less than 150 m.
    final int radius = location.getRegionRadius().isPresent() ? Math.max(150, location.getRegionRadius().get()) : 150;
    final Observable<Device> geofenceObservable;

    // Both latitude and longitude must be present. Otherwise the result is NO_LAT_LON and
    // nothing is registered.
    if (location.getLatitude().isPresent()) {
      float latitude = location.getLatitude().get();

      if (location.getLongitude().isPresent()) {
        float longitude = location.getLongitude().get();
        final SimpleGeofence f = new SimpleGeofence(mobilePresenceId, latitude, longitude, radius);
        // The fence is stored before registration, so it stays in the store even if location
        // services reject it.
        geofenceStore.storeGeofence(f);

        final List<Geofence> geofenceList = Lists.newArrayList(f.toGeofence());
        // A successful registration emits one null, which is swapped for the device.
        geofenceObservable = registerGeofences(geofenceList).flatMap(new Func1<Void, Observable<Device>>() {
          @Override public Observable<Device> call(Void aVoid) {
            return Observable.just(geofence);
          }
        });
      }
      else {
        geofenceObservable = Observable.error(GeofenceException.NO_LAT_LON);
      }
    }
    else {
      geofenceObservable = Observable.error(GeofenceException.NO_LAT_LON);
    }

    return geofenceObservable;
  }

  /**
   * Refresh the device's geofences by removing all of them and then adding the given regions, whether the removal
   * completed or failed.
   *
   * @param monitoredRegions collection of monitored regions to be added and monitored for device
   */
  public Observable<Void> refreshGeofences(final List<MonitoredRegion> monitoredRegions) {
    Timber.v("Updating several mobile presences");

    final List<SimpleGeofence> fences = geofenceStore.getGeofences();
    // A null store list is logged as a count of 0.
    log("--Refreshing geofences, active count : " + (fences == null ? "0" : " " + fences.size()));
    // removeAllGeofences clears the store as soon as it is called, so addGeofences writes into an
    // emptied store.
    final Observable<Void> observable = removeAllGeofences();

    final Func0<Observable<Void>> onCompleted = new Func0<Observable<Void>>() {
      @Override
      public Observable<Void> call() {
        return addGeofences(monitoredRegions);
      }
    };

    final Func1<Throwable, Observable<Void>> onError = new Func1<Throwable, Observable<Void>>() {
      @Override
      public Observable<Void> call(Throwable throwable) {
        return addGeofences(monitoredRegions);
      }
    };

    final Func1<Void, Observable<Void>> onSuccess = new Func1<Void, Observable<Void>>() {
      @Override
      public Observable<Void> call(Void aVoid) {
        return Observable.never();
      }
    };

    // Removal emits no items, only completion or an error, so onSuccess is not reached. Either
    // outcome is replaced by the result of adding the regions, so a removal error never reaches
    // the subscriber.
    return observable.flatMap(onSuccess, onError, onCompleted);
  }

  /**
   * Clears both the stored fences and those registered with location services.
   */
  public Observable<Void> logout() {
    log("-- LOGOUT --");
    return removeAllGeofences();
  }

  /**
   * Regions with incomplete data are logged and skipped rather than failing the whole call.
   */
  final Observable<Void> addGeofences(List<MonitoredRegion> monitoredRegions) {
    List<Geofence> geofencesList = new ArrayList<>();

    for (MonitoredRegion monitoredRegion : monitoredRegions) {
      if (!hasCompleteData(monitoredRegion)) {
        log("Cannot add geofence w/ incomplete data for: " + monitoredRegion.toString());
        Timber.v("Attempt to add location with no mobile presence id failed: " + monitoredRegion.getLocationName());
        continue;
      }

      geofenceStore.storePresenceId(monitoredRegion.getDeviceId(), monitoredRegion.getLocationName());
      final SimpleGeofence simpleGeofence = new SimpleGeofence(monitoredRegion.getDeviceId(), monitoredRegion.getLatitude(), monitoredRegion.getLongitude(),
          (float) monitoredRegion.getRegionRadius());
      geofenceStore.storeGeofence(simpleGeofence);
      geofencesList.add(simpleGeofence.toGeofence());
    }

    return registerGeofences(geofencesList);
  }

  /**
   * Latitude and longitude are not checked. The radius is used as given, without the 150 m floor
   * that addGeofence applies.
   */
  private boolean hasCompleteData(MonitoredRegion monitoredRegion) {
    return !(monitoredRegion.getLocationId() == null ||
        monitoredRegion.getLocationName() == null ||
        monitoredRegion.getDeviceId() == null ||
        monitoredRegion.getRegionRadius() <= 0);
  }

  /**
   * Registers with the location services and creates the geofences
   *
   * @param geofencesList list of geofences that should be added to the location services monitor
   * @return Observable concerning the success or failure of adding the geofences
   */
  private Observable<Void> registerGeofences(final List<Geofence> geofencesList) {
    if (geofencesList.isEmpty()) {
      return Observable.empty();
    }

    ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);

    // Initial trigger: enter | exit
    GeofencingRequest geofencingRequest = new GeofencingRequest.Builder()
        .addGeofences(geofencesList)
        .setInitialTrigger(3)
        .build();

    // A non-success Status becomes an error. Success emits one null value.
    return locationProvider.addGeofences(createPendingIntent(), geofencingRequest).flatMap(new Func1<Status, Observable<Void>>() {
      @Override public Observable<Void> call(Status status) {
        return status.isSuccess() ? onGeofencesAdded(geofencesList) : handleAddFailure(status, geofencesList);
      }
    });
  }

  /**
   * Removes any geofences from the device.
   *
   * @return Observable concerning the failure/success of removing all Geofences.
   */
  public Observable<Void> removeAllGeofences() {
    Timber.d("Remove all Geofences");

    // The store is cleared before location services answer, so a failed removal still leaves it
    // empty.
    geofenceStore.unstoreAllGeofences();
    preference.set(0L);

    ReactiveLocationProvider locationProvider = new ReactiveLocationProvider(context);
    return locationProvider.removeGeofences(createPendingIntent()).flatMap(new Func1<Status, Observable<Void>>() {
      @Override public Observable<Void> call(Status status) {
        if (status.isSuccess()) {
          log("Removed all geofences");
          // Success completes without an item. refreshGeofences relies on this to reach its
          // onCompleted branch.
          return Observable.empty();
        }
        else {
          log("FAILURE : Removing all geofences: " + status.getStatusCode());
          return Observable.error(new Exception("Failed to removed geofences:"));
        }
      }
    });
  }

  /**
   * Re-adds the stored geofences to location services, e.g. on boot.
   *
   * @return an Observable concerning the addition of geofences to location services
   */
  public Observable<Void> reAddStoredGeofences() {
    final List<SimpleGeofence> geofenceList = geofenceStore.getGeofences();
    final Observable<Void> o;

    log("On Boot:  " + (geofenceList == null ? "null" : " " + geofenceList.size()) + " to re-add");

    // A null store list completes at once. Stored fences are re-registered without being saved
    // again, since they are already in the store.
    if (geofenceList == null) {
      o = Observable.empty();
    }
    else {
      final List<Geofence> list = new ArrayList<>();

      for (SimpleGeofence geof : geofenceList) {
        log("Add stored : " + geofenceStore.getPresenceId(geof.getId()));
        list.add(geof.toGeofence());
      }

      o = registerGeofences(list);
    }

    return o;
  }

  /**
   * Once a failure event is received as a result of attempting to registering geofences, deliver the desired result.
   *
   * @param status       status from the onResult of registering for geofences
   * @param geofencesList the list of geofences that were attempted to add
   * @return observable for the action of the attempt to add
   */
  private Observable<Void> handleAddFailure(Status status, List<Geofence> geofencesList) {
    final Observable<Void> o;

    preference.set(0L);

    // Every status code maps to a GeofenceException, and unknown codes fall back to GENERAL.
    switch (status.getStatusCode()) {
      case GeofenceStatusCodes.ERROR:
        preference.set(0L);
        o = Observable.error(GeofenceException.GENERAL);
        break;

      case GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE:
        preference.set(0L);
        o = Observable.error(GeofenceException.NOT_AVAILABLE);
        break;

      case GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES:
        preference.set(0L);
        o = Observable.error(GeofenceException.TOO_MANY_GEOFENCES);
        break;

      case GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS:
        preference.set(0L);
        o = Observable.error(GeofenceException.TOO_MANY_INTENTS);
        break;

      default:
        preference.set(0L);
        o = Observable.error(GeofenceException.GENERAL);
    }

    // Logs one line per attempted fence, named by its stored location name.
    for (final Geofence f : geofencesList) {
      final String mobilePresenceId = f.getRequestId();
      final StringBuilder b = new StringBuilder();
      b.append("FAILURE : ").append(geofenceStore.getPresenceId(mobilePresenceId)).append(" : Add fence - location service, status code = ").append(status.getStatusCode());

      if (status.getStatusCode() == GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE) {
        b.append(".  Location services turned off?");
      }

      log(b.toString());
    }

    return o;
  }

  /**
   * Once a success event is received as a result of attempting to register geofences.
   *
   * @param geofencesList the list of geofences that were attempted to add
   * @return observable for the action of the attempt to add
   */
  final Observable<Void> onGeofencesAdded(List<Geofence> geofencesList) {
    for (final Geofence f : geofencesList) {
      f.getRequestId();
    }

    // Emits exactly one null, so flatMap callers such as addGeofence get one item to replace.
    return Observable.just(null);
  }

  private void logLocation(Location location, String mobilePresenceId, String message) {
    Float latitude = location.getLatitude().orNull();
    Float longitude = location.getLongitude().orNull();
    log(message + String.format("%s : %s%s, %sm", GeoUtils.truncateLabel(mobilePresenceId), location.getName(),
        latitude != null && longitude != null ? GeoUtils.formatCoordinates(latitude, longitude) : "",
        location.getRegionRadius().or(0)));
  }

  /**
   * This pending intent is used when adding and removing fences. Fences fire to it.
   *
   * @return Application scope pending intent useful for the adding or removing geofences
   */
  private PendingIntent createPendingIntent() {
    // Adding and removing both build this same action with request code 0. With
    // FLAG_UPDATE_CURRENT they get the same PendingIntent, so removeGeofences with it drops every
    // fence added through it.
    final Intent action = new Intent("com.bratelor.intent.action.ACTION_RECEIVE_GEOFENCE");
    return PendingIntent.getBroadcast(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT);
  }

  /**
   * Log a message to the debug logger.
   *
   * @param message The message to write to the log file.
   */
  private void log(String message) {
    logger.log(message);
  }
}
