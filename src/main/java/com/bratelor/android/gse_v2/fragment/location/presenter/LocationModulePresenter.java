/*
 * Decides the first step of the location module when its view is created. If a current module
 * screen is already present, nothing is reported. Otherwise the view gets onPermissionResult(true,
 * true) when permission group 1 is granted and location services are on, and onLocationAvailable
 * in every other case.
 */
package com.bratelor.android.gse_v2.fragment.location.presenter;

import android.location.LocationManager;

import com.bratelor.android.gse_v2.fragment.location.presentation.LocationModulePresentation;
import com.bratelor.android.gse_v2.provider.CurrentModuleScreenProvider;
import com.bratelor.android.mvp.BaseFragmentPresenter;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.util.LocationRequestUtil;

import javax.inject.Inject;

public class LocationModulePresenter extends BaseFragmentPresenter<LocationModulePresentation> {

    private final CurrentModuleScreenProvider screenProvider;
    private final LocationManager locationManager;
    private final FragmentPermissionManager permissionManager;

    @Inject
    public LocationModulePresenter(LocationModulePresentation view, CurrentModuleScreenProvider screenProvider, FragmentPermissionManager permissionManagerProvider, LocationManager locationManager) {
        super(view);
        this.screenProvider = screenProvider;
        this.permissionManager = permissionManagerProvider;
        this.locationManager = locationManager;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        if (!screenProvider.getCurrentModuleScreen().isPresent()) {
            // permission id 1: location, fine and coarse (2 is storage)
            if (permissionManager.areAllGranted(new int[]{1}) && LocationRequestUtil.isLocationEnabled(locationManager)) {
                // Both flags are true only when both checks pass. A granted permission with
                // location services off still leads to onLocationAvailable.
                getView().onPermissionResult(true, true);
            } else {
                getView().onLocationAvailable();
            }
        }
    }
}
