/*
 * Holds two preset location requests and turns the Play services location-settings check into an
 * Rx Observable. checkLocationSettings tests against balancedPowerRequest: it emits true when the
 * settings already satisfy it, or false when they do not, then completes. It errors on any other
 * status code. With showLocationDialog set, the resolution-required case also shows a dialog that
 * leads to the system location settings.
 */
package com.bratelor.android.util;

import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class LocationRequestUtil {

    /**
     * Built once when the class loads and shared by every caller; LocationRequest setters change
     * the object in place, so one caller's change reaches all users.
     */
    public static final LocationRequest highAccuracyRequest = createHighAccuracyRequest();
    public static final LocationRequest balancedPowerRequest = createBalancedPowerRequest();

    /**
     * Updates closer than the smallest displacement to the last one are dropped. The fastest
     * interval caps how often updates requested by other clients are delivered.
     */
    private static LocationRequest createHighAccuracyRequest() {
        // The interval values are 5 and 1 seconds, passed in milliseconds.
        return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setSmallestDisplacement(10.0F) // 10 meters
            .setInterval(TimeUnit.SECONDS.toMillis(5L))
            .setFastestInterval(TimeUnit.SECONDS.toMillis(1L));
    }

    /**
     * Same displacement and fastest-interval rules at balanced-power priority, with a much longer
     * normal interval.
     */
    private static LocationRequest createBalancedPowerRequest() {
        // The interval values are 10 and 1 minutes, passed in milliseconds.
        return LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
            .setSmallestDisplacement(10.0F) // 10 meters
            .setInterval(TimeUnit.MINUTES.toMillis(10L))
            .setFastestInterval(TimeUnit.MINUTES.toMillis(1L));
    }

    public static Observable<Boolean> checkLocationSettings(final FragmentActivity activity, final GoogleApiClient googleApiClient, final boolean showLocationDialog) {
        // Nothing is checked until subscription, and each subscriber triggers its own settings
        // check.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                checkSettings(subscriber);
            }

            public void checkSettings(final Subscriber<? super Boolean> subscriber) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(balancedPowerRequest);
                ResultCallback<LocationSettingsResult> callback = new ResultCallback<LocationSettingsResult>() {
                    @Override
                    public void onResult(LocationSettingsResult locationSettingsResult) {
                        // Runs later, when Play services answers; each branch checks
                        // isUnsubscribed so nothing is emitted to a subscriber that has already
                        // left.
                        switch (locationSettingsResult.getStatus().getStatusCode()) {
                            case LocationSettingsStatusCodes.SUCCESS:
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(true);
                                    subscriber.onCompleted();
                                }
                                break;
                            // The user could fix the settings: false is emitted first, then the
                            // dialog is shown, even if the subscriber has unsubscribed.
                            case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(false);
                                    subscriber.onCompleted();
                                }
                                if (showLocationDialog) {
                                    showLocationSettingsDialog(activity);
                                }
                                break;
                            // The settings cannot be changed on this device, so false is emitted
                            // and no dialog is shown.
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onNext(false);
                                    subscriber.onCompleted();
                                }
                                break;
                            // Ends the stream with onError and no value, so subscribers need an
                            // error handler.
                            default:
                                if (!subscriber.isUnsubscribed()) {
                                    subscriber.onError(new Exception("Unknown result for check location settings."));
                                }
                                break;
                        }
                    }
                };

                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(callback);
            }
        });
    }

    public static boolean isLocationEnabled(final LocationManager manager) {
        // True when either provider is on; with GPS off and network location on, the result is
        // still true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public static void showLocationSettingsDialog(final FragmentActivity activity) {
        new MaterialDialogFragment.Builder()
                .setTitleRes(R.string.ui_enable_location_services_dialog_title)
                .setMessageRes(R.string.ui_enable_location_services_dialog_message)
                .setPositiveButtonRes(R.string.ui_enable_location_services_dialog_settings)
                .setNegativeButtonRes(R.string.ui_enable_location_services_dialog_close)
                .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                    @Override
                    public void onPositiveClick(DialogInterface dialog) {
                        // The app learns of any change the user makes here only through a later
                        // check.
                        final Intent enableGpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        activity.startActivity(enableGpsIntent);
                    }

                    @Override
                    public void onNegativeClick(DialogInterface dialog) {
                        //NO OP
                    }
                })
                .build()
                .show(activity.getSupportFragmentManager(), MaterialDialogFragment.TAG);
    }
}
