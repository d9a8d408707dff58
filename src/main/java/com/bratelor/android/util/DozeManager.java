/*
 * Decides whether to show the battery-optimization screen and starts it. checkAndShowDoze first
 * checks the API level, the current exemption and a stored preference. If asking makes sense, it
 * loads the user, checks each location from FenreRo for a matching presence device, and opens
 * DozeFragment as a slide-up modal when one matches. requestIgnoreBatteryOptimizations then sends
 * the system request for this package from a fragment.
 */
package com.bratelor.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.Fragment;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.activities.AncillaryActivity;
import com.bratelor.android.activities.FragmentWrapperActivity;
import com.bratelor.android.battery.DozeFragment;
import com.bratelor.android.mobile_presence.manager.MobilePresenceDeviceManager;
import com.bratelor.android.rx.CommonSchedulers;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.subscriptions.Subscriptions;

import fenrero.FenreRo;
import fenrero.models.location.LocationInfo;
import fenrero.models.user.User;
import fenrero.rx.OnNextObserver;

public class DozeManager {

    private Context context;
    private BooleanPreference batteryPreference;
    private PowerManager powerManager;
    private FenreRo fenreRo;
    private CommonSchedulers schedulers;
    private MobilePresenceDeviceManager deviceManager;
    private Activity activity;

    @Inject
    public DozeManager(Context context,
                       BooleanPreference batteryPreference,
                       PowerManager powerManager,
                       FenreRo fenreRo,
                       CommonSchedulers schedulers,
                       MobilePresenceDeviceManager deviceManager,
                       Activity activity) {
        this.context = context;
        this.batteryPreference = batteryPreference;
        this.powerManager = powerManager;
        this.fenreRo = fenreRo;
        this.schedulers = schedulers;
        this.deviceManager = deviceManager;
        this.activity = activity;
    }

    private boolean shouldRequestIgnoreOptimizations() {
        // Requires API 23 or later. It also requires that the app is not already exempt and that
        // batteryPreference.get() is false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && !powerManager.isBatteryOptimizationIgnored()
                && !batteryPreference.get();
    }

    /**
     * Emits one Boolean per location, true when a presence device exists for that location and the
     * username. takeUntil passes the first true and then completes, dropping later results: if the
     * results arrive as false, true, false, only false and true come out. An empty location list
     * emits nothing.
     */
    private Observable<Boolean> loadDozeLocations(final User user) {
        return fenreRo.loadLocationInfos()
                .flatMap(new Func1<List<LocationInfo>, Observable<LocationInfo>>() {
                    @Override
                    public Observable<LocationInfo> call(List<LocationInfo> locationInfos) {
                        return Observable.from(locationInfos);
                    }
                })
                .flatMap(new Func1<LocationInfo, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(LocationInfo locationInfo) {
                        // Each location is checked against the same user's username.
                        return deviceManager.hasMatchingDevice(locationInfo.getLocationId(), user.getUsername());
                    }
                })
                .takeUntil(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return aBoolean;
                    }
                });
    }

    public Subscription checkAndShowDoze() {
        if (!shouldRequestIgnoreOptimizations()) {
            // An empty subscription keeps the return value non-null, so callers can unsubscribe
            // without checking.
            return Subscriptions.empty();
        }

        return fenreRo.loadUser()
                .flatMap(new Func1<User, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(User user) {
                        return loadDozeLocations(user);
                    }
                })
                .filter(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean aBoolean) {
                        return aBoolean;
                    }
                })
                .compose(schedulers.<Boolean>awaitNetworkWithThreading())
                .subscribe(new OnNextObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean doze) {
                        // After the filter the value is always true, so it is not read.
                        showDozeFragment();
                    }
                });
    }

    private void showDozeFragment() {
        // Started from the injected activity, not the application context.
        FragmentWrapperActivity.start(activity, DozeFragment.class, AncillaryActivity.Transition.SLIDE_UP_MODAL);
    }

    @SuppressLint("InlinedApi")
    public void requestIgnoreBatteryOptimizations(Fragment fragment) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
        // The result comes back to the fragment's onActivityResult under request code 849.
        fragment.startActivityForResult(intent, 849);
    }
}
