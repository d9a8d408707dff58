/*
 * Binds the shared permission logic to an Activity: requests, the app-settings screen and
 * rationale checks go through ActivityCompat or the activity itself, and the base class uses the
 * same activity as its Context for grant checks.
 */
package com.bratelor.android.permission;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;

import javax.inject.Inject;

public class ActivityPermissionManager extends PermissionManager {
    private final Activity activity;

    @Inject
    public ActivityPermissionManager(Activity activity, FragmentManager fragmentManager) {
        super(activity, fragmentManager);
        this.activity = activity;
    }

    @Override
    protected void requestPermissionsCompat(String[] permissionStrings, int requestId) {
        ActivityCompat.requestPermissions(activity, permissionStrings, requestId);
    }

    @Override
    public void openAppSettings() {
        activity.startActivityForResult(createSettingsIntent(), 1);
    }

    @Override
    public boolean shouldShowRationale(int permissionId) {
        // Fingerprint (id 5) gives absent below API 23, so this returns false there without asking
        // the platform.
        String permission = getPermissionName(permissionId).orNull();
        return permission != null && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
