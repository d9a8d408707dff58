/*
 * Runs the location-permission prompt screen. requestPermissions reads the current grants and then
 * does one of two things: it asks the permission manager for whatever is missing, using request
 * code 1, 2 or 3, or it goes straight to the location-services check. onRequestPermissionsResult
 * only records the fine and coarse flags and sets resultReceived. The view is told nothing until
 * the next onResume, which consumes that flag. openSettings sets awaitingSettings so that the next
 * onResume reports state. deliverState posts to the main looper and reports fine access as granted
 * only while location services are also enabled.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationEducationScreenPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.util.LocationRequestUtil;

import javax.inject.Inject;

public class LocationEducationScreenPresenter extends BaseFragmentPresenter<LocationEducationScreenPresentation> {

    private final LocationManager locationManager;
    private final FragmentPermissionManager permissionManager;

    /**
     * These flags are shared between the permission callbacks and onResume. They persist between
     * calls, and each is cleared only where onResume consumes it.
     */
    boolean fineGranted = false;
    boolean coarseGranted = false;
    boolean resultReceived = false;
    boolean awaitingSettings = false;

    @Inject
    public LocationEducationScreenPresenter(LocationEducationScreenPresentation view, LocationManager locationManager, FragmentPermissionManager permissionManager) {
        super(view);
        this.locationManager = locationManager;
        this.permissionManager = permissionManager;
    }

    @Override
    public void onResume() {
        super.onResume();
        // awaitingSettings is checked first. If a permission result is also pending,
        // resultReceived stays set and is handled on a later resume.
        if (awaitingSettings) {
            awaitingSettings = false;
            deliverState();
        } else if (resultReceived) {
            resultReceived = false;
            //if fine is not granted, there is nothing to wait for
            if (!fineGranted) {
                deliverState();
            } else {
                // With fine granted, the view either gets the state or, when location services are
                // off, gets onContinue instead.
                checkLocationServices();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // request codes: 1 = fine only, 2 = coarse only, 3 = fine and coarse
        switch (requestCode) {
            case 1:
                fineGranted = permissionManager.isGrantResultGranted(grantResults);
                coarseGranted = true; //we can treat coarse as granted here because it was requested otherwise
                break;
            case 2:
                coarseGranted = permissionManager.isGrantResultGranted(grantResults);
                fineGranted = true; //we can treat fine as granted here because it was requested otherwise
                break;
            // If the combined request is not fully granted, the manager is asked again, first for
            // id 1 and then for id 2. Whichever check passes first decides which single flag stays
            // true.
            case 3:
                if( permissionManager.isGrantResultGranted(grantResults) ) {
                    fineGranted = true;
                    coarseGranted = true;
                } else {
                    if( permissionManager.hasPermission(1)) {
                        fineGranted = true;
                        coarseGranted = false;
                    } else if( permissionManager.hasPermission(2) ) {
                        fineGranted = false;
                        coarseGranted = true;
                    } else {
                        fineGranted = false;
                        coarseGranted = false;
                    }
                }
                break;
            default:
                break;
        }

        // Every request code sets this flag, including codes that fall to default. The view call
        // is deferred to onResume.
        resultReceived = true;
    }

    /**
     * When location is off, onContinue is called and no permission result is delivered. When it is
     * on, delivery goes through deliverState's posted runnable.
     */
    void checkLocationServices() {
        if (LocationRequestUtil.isLocationEnabled(locationManager)) {
            deliverState();
        } else {
            getView().onContinue();
        }
    }

    /**
     * The enabled check is repeated inside the runnable, so it reflects the moment the main thread
     * runs it. For example, fine true and services off gives onPermissionResult(false,
     * coarseGranted).
     */
    void deliverState() {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                boolean locationEnabled = LocationRequestUtil.isLocationEnabled(locationManager);
                getView().onPermissionResult( fineGranted && locationEnabled, coarseGranted );
            }
        });
    }
    public void requestPermissions() {
        // permission id 1: location, fine and coarse (2 is storage)
        fineGranted = permissionManager.hasPermission(1);
        coarseGranted = permissionManager.hasPermission(1);
        // If neither flag is set, it makes a combined request with code 3. If only fine is
        // missing, it uses code 1, and if only coarse is missing, code 2. If both are set, it
        // skips asking and checks location services. The two large integers in each call are
        // forwarded unchanged.
        if (!fineGranted && !coarseGranted) {
            permissionManager.requestPermissionsWithRationale(
                new int[]{1},
                2131297541,
                2131297540,
                3
            );
        } else if( !fineGranted ) {
            permissionManager.requestPermissionGroupWithCode(
                1,
                2131297536,
                2131297535,
                1
            );
        } else if( !coarseGranted ) {
            permissionManager.requestPermissionGroupWithCode(
                2,
                2131297543,
                2131297542,
                2
            );
        } else {
            checkLocationServices();
        }
    }

    public void openSettings() {
        // The view is told to skip before the flag is set. The flag is consumed by the next
        // onResume, which then calls deliverState.
        getView().onSkip();
        awaitingSettings = true;
    }

    public void skipLocation() {
        // Fine is always reported as false here, and coarse keeps whatever value was last
        // recorded.
        getView().onPermissionResult(false, coarseGranted);
    }

    void runOnMainThread(Runnable runnable) {
        // A new Handler is bound to the main looper on each call. The runnable is queued, so it
        // runs later even when called from the main thread.
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
