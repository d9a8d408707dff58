/*
 * Collects a location's name, map point, radius and background, creates the location through the
 * FenreRo client or updates it when one is already held, and reports the result to a
 * LocationSettingsUpdateListener. Control runs from createLocation to createLocationWithShard,
 * then to a create request or updateLocation, and in some cases on to loadUserForPresence. Every
 * network call goes through CommonSchedulers.ioTransform and is kept with addSubscription. The
 * inherited location field is the shared state: the load in pickRandomBackground and the create
 * and update responses all set it, and it decides whether the next save creates or updates.
 * openImageChooser decides both whether a dialog comes before the save and whether mobile presence
 * is registered.
 */
package com.bratelor.android.fragments.location;

import android.content.DialogInterface;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andrewreitz.velcro.betterviewanimator.BetterViewAnimator;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.R;
import com.bratelor.android.activities.BaseActivity;
import com.bratelor.android.analytics.Smartlytics;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.di.component.fragments.FragmentComponent;
import com.bratelor.android.fragments.dialogs.AlertDialogFragment;
import com.bratelor.android.geofence.GeofenceException;
import com.bratelor.android.mobile_presence.exception.MobilePresenceException;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.util.LocationRequestUtil;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Inject;

import fenrero.RetrofitError;

import rx.Observable;
import rx.Observer;
import rx.functions.Func1;

import fenrero.CreateLocationRequest;
import fenrero.UpdateLocationRequest;
import fenrero.FenreRo;
import fenrero.models.account.Account;
import fenrero.models.device.Device;
import fenrero.models.location.Location;
import fenrero.models.location.ShardInfo;
import fenrero.models.user.User;
import fenrero.rx.RetrofitObserver;

public final class CreateLocationFragment extends LocationSettingsBaseFragment {
   @Inject FenreRo fenreRoClient;
   @Inject StringPreference locationIdPreference;
   @Inject JsonPreference<ShardInfo> shardInfoPreference;
   @Inject LocationManager locationManager;
   @Inject MobilePresenceManager mobilePresenceManager;
   /**
    * Bound by the view binder to the container view. showLoading and initBackgroundAdapter switch
    * it between its progressbar and listview children.
    */
   BetterViewAnimator viewAnimator;
   /**
    * When this is true and a stored location id exists, onResume loads that location, so a later
    * save updates it instead of creating another. It is set to true after a successful create and
    * is kept across recreation by the saved-state helper.
    */
   boolean useCurrentLocationId;
   /**
    * Sent only with create requests; update requests do not carry it.
    */
   String countryCode;

   /**
    * The fields are set directly on the new instance, not through fragment arguments, and
    * countryCode and useCurrentLocationId survive recreation only through the saved-state helper.
    * A null countryCode throws NullPointerException from checkNotNull.
    */
   public static CreateLocationFragment create(boolean isGSE, boolean useCurrentLocationId, String countryCode) {
      CreateLocationFragment fragment = new CreateLocationFragment();
      fragment.isGse = isGSE;
      fragment.useCurrentLocationId = useCurrentLocationId;
      fragment.countryCode = Preconditions.checkNotNull(countryCode, "Country code may not be null.");

      return fragment;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_location_settings, container, false);
      initViews(view);

      // The result of initMapFragment is ignored here. onResume uses the same call to decide
      // whether to reset the map.
      initMapFragment();

      return view;
   }

   @Override
   public void onResume() {
      super.onResume();

      // This runs on every resume, so the stored location can be loaded again each time the
      // fragment returns to the foreground.
      pickRandomBackground();

      if (initMapFragment()) {
         resetMap();
      }
   }

   @Override
   protected void injectDependencies(FragmentComponent fragmentComponent) {
      super.injectDependencies(fragmentComponent);

      fragmentComponent.injectCreateLocationFragment(this);
   }

   private void pickRandomBackground() {
      // The stored location is loaded only when both conditions hold. On success, on error or on
      // the direct branch, loadLocationData and initBackgroundAdapter still run, so the list
      // always replaces the progress view.
      if (useCurrentLocationId && locationIdPreference.get() != null) {
         addSubscription(fenreRoClient
               .loadLocation(locationIdPreference.get())
               .compose(CommonSchedulers.ioTransform())
               .subscribe(new RetrofitObserver<Location>() {
                  @Override
                  public void onNext(Location location) {
                     // Keeping the fetched location makes the next createLocationWithShard update
                     // it instead of creating a new one.
                     CreateLocationFragment.this.location = location;

                     if (initMapFragment()) {
                        resetMap();
                     }

                     loadLocationData();
                     initBackgroundAdapter();
                  }

                  @Override
                  public void onError(RetrofitError error) {
                     // The failure is reported but not shown to the user. location keeps its
                     // previous value, so if it was null the next save creates a new location.
                     reportRetrofitError(error, "getting location from existing id in create");
                     loadLocationData();
                     initBackgroundAdapter();
                  }
               }));
      } else {
         loadLocationData();
         initBackgroundAdapter();
      }
   }

   /**
    * The name is checked before the map point, so only the first missing one is reported. When
    * openImageChooser returns false, a dialog asks first: Continue saves and Cancel calls
    * listener.onLocationUpdateCancelled.
    */
   public void createLocation(final LocationSettingsUpdateListener listener) {
      Smartlytics.trackScreen(getActivity(), "GSE: Location Create");

      hideKeyboard();

      // Example: with a name and a map point set but location services turned off,
      // openImageChooser returns false and the confirmation dialog is shown instead of saving at
      // once.
      if (!hasName()) {
         listener.onLocationUpdateFailed(getString(R.string.name_must_be_provided));
      } else if (!hasLatLng()) {
         listener.onLocationUpdateFailed(getString(R.string.must_select_location));
      } else if (openImageChooser()) {
         createLocationWithShard(listener);
      } else {
         showLocationSettingsDialog(getActivity(), listener);
      }
   }

   /**
    * If a location is already set, for example after an earlier create in this fragment, it is
    * updated instead.
    */
   private void createLocationWithShard(final LocationSettingsUpdateListener listener) {
      showLoading();

      // After a successful create, location is non-null, so choosing Continue again or saving
      // again goes to the update path rather than creating a duplicate.
      if (location != null) {
         updateLocation(listener);
      } else {
         // The service places the new location by its country code and makes the user its
         // owner.
         CreateLocationRequest creation = new CreateLocationRequest.Builder()
               .setName(getNameText())
               .setCountryCode(countryCode)
               .setBackgroundImage(locationBackgroundImage)
               .setLatitude((float) latLng.latitude)
               .setLongitude((float) latLng.longitude)
               .setRegionRadius((int) radius)
               .build();

         // The request narrows latitude and longitude to float and truncates the radius with an
         // int cast, so a radius of 150.9 is sent as 150. latLng is non-null here because
         // createLocation checks hasLatLng before any path reaches this point.
         addSubscription(
               fenreRoClient.createLocation(creation)
                     .compose(CommonSchedulers.ioTransform())
                     .subscribe(new RetrofitObserver<Location>() {
                        @Override
                        public void onNext(Location location) {
                           CreateLocationFragment.this.location = location;

                           uploadPendingImage();
                           // Storing the new id and setting useCurrentLocationId lets a later
                           // onResume reload this same location.
                           locationIdPreference.set(CreateLocationFragment.this.location.getId());
                           useCurrentLocationId = true;

                           // Location services are checked again after the response, so presence
                           // registration depends on their state at this moment, not at the time
                           // of the earlier check.
                           if (openImageChooser()) {
                              loadUserForPresence(listener);
                           } else {
                              listener.onLocationUpdated(location);
                           }
                        }

                        @Override
                        public void onError(RetrofitError error) {
                           // The server's error body is not parsed here, unlike in updateLocation,
                           // so the user sees only the generic message.
                           listener.onLocationUpdateFailed(getString(R.string.unexpected_server_error));
                        }
                     })
         );
      }
   }

   /**
    * Presence setup never turns a save into a failure. Every path ends in listener.onLocationUpdated
    * except a null user.
    */
   private void loadUserForPresence(final LocationSettingsUpdateListener listener) {
      addSubscription(fenreRoClient.loadUser()
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<User>() {
               @Override
               public void onNext(User user) {
                  if (user != null) {
                     // Registers presence for the held location and the loaded user. onNext
                     // ignores the returned Device, and only completion or error reports the save.
                     addSubscription(mobilePresenceManager.registerMobilePresence(location, user, false).compose(CommonSchedulers.<Device>ioTransform()).subscribe(new Observer<Device>() {
                        @Override
                        public void onNext(Device device) {
                        }

                        @Override
                        public void onCompleted() {
                           listener.onLocationUpdated(location);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                           // A MobilePresenceException whose message equals
                           // mobile_presence_no_devices is passed over silently. Any other error
                           // is logged and shown in an alert before the save is reported.
                           if (!(throwable instanceof MobilePresenceException) || !throwable.getMessage().equals(getString(R.string.mobile_presence_no_devices))) {
                              String error = getString(R.string.failed_to_subscribe_to_mobile_presence);
                              String separator = getString(2131165490);
                              String message;

                              // The alert text is error + separator + message. Retrofit errors use
                              // the parsed server message and geofence errors their user-facing
                              // text. Any other error gives just the error string followed by ".".
                              if (throwable instanceof RetrofitError) {
                                 message = errorParser.parseErrorMessage((RetrofitError) throwable);
                              } else if (throwable instanceof GeofenceException) {
                                 message = ((GeofenceException) throwable).userFacingMessage(getActivity());
                              } else {
                                 separator = "";
                                 message = ".";
                              }

                              logExceptionAndAlert(throwable, "Failed to create mobile presence", error + separator + message);
                           }

                           listener.onLocationUpdated(location);
                        }
                     }));
                  }
               }

               @Override
               public void onError(RetrofitError error) {
                  // A failed user load skips presence registration and still reports the location
                  // as updated.
                  reportRetrofitError(error, "CreateLocationFragment#doCreateMobilePresence loadUser");
                  listener.onLocationUpdated(location);
               }
            }));
   }

   /**
    * Uses the held location's id and temperature scale, so location must be non-null. Unlike the
    * create request, latitude and longitude are sent as null when no map point is set, and no
    * country code is sent.
    */
   private void updateLocation(final LocationSettingsUpdateListener listener) {
      UpdateLocationRequest locationUpdate = new UpdateLocationRequest.Builder()
            .setName(getNameText())
            .setBackgroundImage(locationBackgroundImage)
            .setLatitude(latLng == null ? null : (float) latLng.latitude)
            .setLongitude(latLng == null ? null : (float) latLng.longitude)
            .setRegionRadius((int) radius)
            .setTemperatureScale(location.getTemperatureScale())
            .build();

      addSubscription(fenreRoClient.updateLocation(location.getId(), locationUpdate)
            .compose(CommonSchedulers.ioTransform())
            .subscribe(new RetrofitObserver<Location>() {
               @Override
               public void onNext(Location location) {
                  CreateLocationFragment.this.location = location;

                  // Presence registration follows an update only when isGse is true and location
                  // services are on. For example, with isGse false the listener is told at once
                  // even if location is enabled.
                  if (!isGse || !openImageChooser()) {
                     listener.onLocationUpdated(location);
                  } else {
                     loadUserForPresence(listener);
                  }
               }

               @Override
               public void onError(RetrofitError error) {
                  // Update failures show the message parsed from the server response.
                  listener.onLocationUpdateFailed(errorParser.parseErrorMessage(error));
               }
            })
      );
   }

   /**
    * This and initBackgroundAdapter both use viewAnimator, which is null before the view binder
    * has run and after unbinding.
    */
   public void showLoading() {
      viewAnimator.setDisplayedChildId(R.id.progressbar);
   }

   public void initBackgroundAdapter() {
      viewAnimator.setDisplayedChildId(R.id.listview);
   }

   /**
    * Continue runs createLocationWithShard with the same listener, Cancel reports cancellation,
    * and any other button does neither. Every click dismisses the dialog.
    */
   private void showLocationSettingsDialog(FragmentActivity activity, final LocationSettingsUpdateListener listener) {
      final AlertDialogFragment fragment = AlertDialogFragment.newInstance(R.string.location_setup_a_successful, R.string.location_setup_is_complete, R.string.continue_label, R.string.cancel);
      fragment.setClickListener(new DialogInterface.OnClickListener() {
         @Override
         public void onClick(DialogInterface dialog, int which) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
               createLocationWithShard(listener);
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
               listener.onLocationUpdateCancelled();
            }

            fragment.dismiss();
         }
      });

      // The dialog is shown with a null tag, so it cannot be found by tag through the fragment
      // manager.
      fragment.show(activity.getSupportFragmentManager(), null);
   }

   /**
    * Returns only whether LocationRequestUtil reports location enabled for the injected
    * locationManager. It is checked again each time it is called, not cached.
    */
   final boolean openImageChooser() {
      return LocationRequestUtil.isLocationEnabled(locationManager);
   }
}
