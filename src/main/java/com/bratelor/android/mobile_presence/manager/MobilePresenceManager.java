/*
 * Registers the device as a mobile presence device on a location and keeps local geofences in step
 * with the server's monitored regions. Registration validates the location and the feature or
 * network state, rejects a duplicate device, creates the device through FenreRo, then adds its
 * geofence and deletes the device again if that fails. Syncing loads the stored presence id,
 * fetches its regions, keeps the geographic ones for a GeofenceManager, and records a timestamp
 * that refreshGeofences uses to skip calls within an hour.
 */
package com.bratelor.android.mobile_presence.manager;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.LongPreference;
import com.bratelor.android.R;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.geofencev2.GeofenceManager;
import com.bratelor.android.mobile_presence.exception.MobilePresenceException;
import com.bratelor.android.mobile_presence.exception.UnSupportedMobilePresenceException;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.AndroidDeviceInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Func1;

import fenrero.MobilePresenceCreation;
import fenrero.FenreRo;
import fenrero.models.device.Device;
import fenrero.models.device.MonitoredRegion;
import fenrero.models.location.Location;
import fenrero.models.user.User;

import timber.log.Timber;

@Singleton
public class MobilePresenceManager {
	private final Context context;
	private final GeofenceManager geofenceManager;
	private final MobilePresenceDeviceManager deviceManager;
	private final MobilePresenceIdStorageManager idStorageManager;
	private final AndroidDeviceInfo deviceInfo;
	private final FenreRo fenreRo;
    private final CommonSchedulers schedulers;
    /**
     * Holds the wall-clock millisecond time of the last sync item; syncGeofences writes it and
     * refreshGeofences reads it to throttle.
     */
    private final LongPreference lastSyncPreference;
    /**
     * Equals 3,600,000 ms, the minimum gap refreshGeofences requires since the last recorded sync.
     */
    private static final long ONE_HOUR_MILLIS = TimeUnit.HOURS.toMillis(1l);
	private final BooleanPreference mobilePresenceEnabled;

	@Inject
	public MobilePresenceManager(Application application,
                                 GeofenceManager geofenceManager,
                                 MobilePresenceDeviceManager deviceManager,
                                 FenreRo fenreRo,
                                 CommonSchedulers commonSchedulers,
                                 AndroidDeviceInfo deviceInfo,
                                 MobilePresenceIdStorageManager idStorageManager,
                                 LongPreference lastGeofenceSyncPreference,
								 BooleanPreference mobilePresenceEnabled) {
		this.context = application;
		this.geofenceManager = geofenceManager;
		this.deviceManager = deviceManager;
		this.idStorageManager = idStorageManager;
		this.deviceInfo = deviceInfo;
		this.fenreRo = fenreRo;
        this.schedulers = commonSchedulers;
        this.lastSyncPreference = lastGeofenceSyncPreference;
        this.mobilePresenceEnabled = mobilePresenceEnabled;
	}

	public Observable<Device> registerMobilePresence(final Location location, final User user, final boolean addToSolution) {
		// Validation runs before any observable is built, so invalid input yields an immediate
		// error without any network call.
		if (!hasValidCoordinates(location)) {
			return Observable.error(GeofenceException.NO_LAT_LON);
		}
		// The error is returned only when the preference is false and the device is also offline;
		// either one being true lets registration continue.
		if(!mobilePresenceEnabled.get() && !deviceManager.isConnectedToNetwork()) {
			return Observable.error(new UnSupportedMobilePresenceException());
		}
		// first() keeps only the first answer of the matching-device check so the chain proceeds
		// once; if that observable completes without items, first() ends the chain with a
		// NoSuchElementException.
		return deviceManager.hasMatchingDevice(location.getId(), user.getUsername()).first()
			.flatMap(new Func1<Boolean, Observable<Device>>() {
				@Override
				public Observable<Device> call(Boolean deviceExists) {
					if (deviceExists) {
						// An existing device for this location id and username stops registration
						// with a localized message instead of creating a duplicate.
						return Observable.error(new MobilePresenceException(context.getResources().getString(R.string.mobile_presence_already_registered)));
					}
					return createDevice(location, user, addToSolution);
				}
			})
			.flatMap(new Func1<Device, Observable<Device>>() {
				@Override
				public Observable<Device> call(Device device) {
					return addGeofences(location, device);
				}
			});
	}

	// Deletes the newly created device again if its geofence cannot be added
	private Observable<Device> addGeofences(final Location location, final Device device) {
		return geofenceManager.addGeofence(device, location)
			.onErrorResumeNext(new Func1<Throwable, Observable<? extends Device>>() {
				@Override
				public Observable<? extends Device> call(final Throwable throwable) {
					// The cleanup needs the id of the device just created; the geofence error is
					// re-emitted only once the delete emits an item, and a failing delete surfaces
					// its own error instead.
					return fenreRo.deleteDevice(location.getId(), device.getId())
						.compose(schedulers.<Void>ioTransformer())
						.flatMap(new Func1<Void, Observable<? extends Device>>() {
							@Override
							public Observable<? extends Device> call(Void aVoid) {
								return Observable.error(throwable);
							}
						});
				}
			});
	}

	public Observable<Device> createDeviceWithGeofences(final Location location, final User user, final boolean addToSolution) {
		// Unlike registerMobilePresence, this skips the coordinate, network and duplicate checks
		// and does not delete the created device if adding its geofence fails.
		return createDevice(location, user, addToSolution)
			.flatMap(new Func1<Device, Observable<Device>>() {
				@Override
				public Observable<Device> call(final Device device) {
					return geofenceManager.addGeofence(device, location);
				}
			});
	}


    public Subscription refreshGeofences(Observer<Void> observer) {
        // Example: with 1,000,000 returned by lastSyncPreference.get(), calls before 4,600,000 complete the observer at
        // once, with no items and no server call.
        if(System.currentTimeMillis() < lastSyncPreference.get() + ONE_HOUR_MILLIS) {
            return Observable.<Void>empty().subscribe(observer);
        }
        return subscribeSyncGeofences(observer);
    }

	/**
     * @deprecated
     * use syncGeofences() instead
     */
	@Deprecated
    public Subscription subscribeSyncGeofences(Observer<Void> observer) {
        // Applies the schedulers' awaitNetworkWithThreading transformer before subscribing and
        // does not check the one-hour throttle itself.
        return syncGeofences()
            .compose(schedulers.<Void>awaitNetworkWithThreading())
            .subscribe(observer);

    }

    public Observable<Void> syncGeofences() {
        return syncGeofences(geofenceManager);
    }


    public Observable<Void> syncGeofences(final GeofenceManager manager) {
        return idStorageManager.loadId()
            .flatMap(new Func1<String, Observable<List<MonitoredRegion>>>() {
                @Override
                public Observable<List<MonitoredRegion>> call(String s) {
                    // A null id ends the chain empty, so no server call is made and the sync
                    // timestamp is not touched.
                    if (s == null) {
                        return Observable.empty();
                    }
                    return fenreRo.getMonitoredRegionsForMobileDeviceId(s);
                }
            })
            .flatMap(new Func1<List<MonitoredRegion>, Observable<List<MonitoredRegion>>>() {
                @Override
                public Observable<List<MonitoredRegion>> call(List<MonitoredRegion> monitoredRegions) {
                    // Only GEOGRAPHIC regions are copied; other region types returned for this
                    // device never reach the geofence manager.
                    List<MonitoredRegion> geofenceRegions = new LinkedList<>();

                    for(MonitoredRegion region : monitoredRegions) {
                        if(region.getRegionType() == MonitoredRegion.RegionType.GEOGRAPHIC) {
                            geofenceRegions.add(region);
                        }
                    }
                    return Observable.just(geofenceRegions);
                }
            })
            .flatMap(new Func1<List<MonitoredRegion>, Observable<Void>>() {
                @Override
                public Observable<Void> call(List<MonitoredRegion> monitoredRegions) {
                    // An empty filtered list completes without items, so the map below never runs
                    // and lastSyncPreference keeps its old value, making the next refreshGeofences
                    // call reach the server again.
                    if (monitoredRegions.size() > 0) {
                        return manager.updateGeofences(monitoredRegions);

                    } else {
                        Timber.i("No geofences found in server call for this user-device.");
                        return Observable.empty();
                    }
                }
            })
            .map(new Func1<Void, Void>() {
                @Override
                public Void call(Void unused) {
                    // The timestamp is written once per item the geofence update emits; an update
                    // that completes without emitting leaves it unchanged.
                    lastSyncPreference.set(System.currentTimeMillis());
                    return unused;
                }
            });


    }

    private Observable<Device> createDevice(final Location location, final User user, final boolean addToSolution) {
		// The presence id built from the location id and username becomes the new device's network
		// id; the same builder produces the migration key in MobilePresenceNewDeviceMigration.
		return deviceInfo.buildPresenceId(location.getId(), user.getUsername())
			.flatMap(new Func1<String, Observable<Device>>() {
				@Override
				public Observable<Device> call(final String mobilePresenceId) {
					String label = getDeviceLabel(user);
                    MobilePresenceCreation creation = new MobilePresenceCreation.Builder()
                        .setLocationId(location.getId())
                        .setDeviceNetworkId(mobilePresenceId)
                        .setLabel(label)
                        .setAddToSolution(addToSolution)
                        .build();
					return fenreRo.createMobilePresenceDevice(location.getId(), creation);
				}
			});
	}

	private boolean hasValidCoordinates(final Location location) {
		boolean isValid = false;
		if (location.getLatitude().isPresent() && location.getLongitude().isPresent()) {
			float latitude = location.getLatitude().get();
			float longitude = location.getLongitude().get();
			// A coordinate counts as set when its absolute value exceeds 0.001, and only points
			// with both inside that band are rejected: (0.0005, 0.0) fails while (0.0005, 12.3)
			// passes, and a missing latitude or longitude fails too.
			if ((Math.abs(latitude) > 0.001) || (Math.abs(longitude) > 0.001)) {
				isValid = true;
			}
		}
		return isValid;
	}

	private String getDeviceLabel(User user) {
		String label;
		// Null or empty full names fall back to the default label resource.
		if (TextUtils.isEmpty(user.getFullName())) {
			label = context.getString(R.string.mobile_presence_default_label);
		} else {
			String myMobilePresenceSuffix = context.getString(R.string.my_mobile_presence_label_suffix);
			if (user.getFullName().endsWith(myMobilePresenceSuffix)) {
				// String.replace swaps every occurrence of the suffix, not only the trailing one,
				// so a name containing the suffix twice has both replaced.
				label = user.getFullName().replace(context.getString(R.string.my_mobile_presence_label_suffix), context.getString(R.string.my_mobile_presence_label_suffix_replacement));
			} else {
				// Other names are substituted into the mobile_present_label format resource
				// through String.format.
				label = String.format(context.getString(R.string.mobile_present_label), user.getFullName());
			}
		}
		return label;
	}
}
