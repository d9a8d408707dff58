package com.bratelor.android.permission;

import android.support.v4.app.Fragment;

import javax.inject.Inject;

/**
 * Requests go through the Fragment, so the permission results arrive in that Fragment's
 * onRequestPermissionsResult.
 */
public class FragmentPermissionManager extends PermissionManager {

    private final Fragment fragment;

    @Inject
    public FragmentPermissionManager(Fragment fragment) {
        // The fragment's getContext() and getFragmentManager() become the base Context and FragmentManager. They are read
        // once here, so both must be available at injection time.
        super(fragment.getContext(), fragment.getFragmentManager());
        this.fragment = fragment;
    }

    @Override
    protected void requestPermissionsCompat(String[] permissionStrings, int requestId){
        fragment.requestPermissions(permissionStrings, requestId);
    }

    @Override
    public void openAppSettings() {
        fragment.startActivityForResult(createSettingsIntent(), 1);
    }

    @Override
    public boolean shouldShowRationale(int permissionId) {
        String permission = getPermissionName(permissionId).orNull();
        // As in the Activity variant, an absent name returns false.
        return permission != null && fragment.shouldShowRequestPermissionRationale(permission);
    }
}
