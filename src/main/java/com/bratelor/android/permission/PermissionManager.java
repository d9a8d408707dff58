/*
 * Holds the permission logic shared by the activity and fragment variants. Integer permission ids
 * are expanded into platform permission strings, checked against the Context with ContextCompat,
 * and requested through the subclass hook requestPermissionsCompat. Before a request, the subclass
 * is asked whether any id needs a rationale; if so, a dialog is shown on the stored
 * FragmentManager and the platform request happens only from its positive button. Location,
 * storage and accounts each expand to two platform permissions, so such a group counts as granted
 * only when both are. Fingerprint is requested or reported granted only on API 23 and above.
 */
package com.bratelor.android.permission;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import com.google.common.base.Optional;
import com.bratelor.android.R;
import com.bratelor.android.fragments.dialogs.MaterialDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission ids: 1 = location, 2 = file storage, 3 = accounts, 4 = camera, 5 = fingerprint.
 */
public abstract class PermissionManager {

    /**
     * Used only for grant checks in hasPermission and areAllGranted.
     */
    private final Context context;
    /**
     * Host for the rationale dialog and the settings dialog.
     */
    private final FragmentManager fragmentManager;

    protected PermissionManager(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Subclasses forward this to the Activity or Fragment request API, and the platform reports
     * the outcome to that host's permission-result callback with the same requestCode.
     */
    protected abstract void requestPermissionsCompat(String[] permissionStrings, int requestCode);

    protected abstract void openAppSettings();

    protected abstract boolean shouldShowRationale(int permissionId);

    /**
     * Builds an intent for the system app-details settings screen. Its package: URI names this
     * app, with the package name fixed in the string rather than read from the Context.
     */
    Intent createSettingsIntent() {
        final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        final Uri uri = Uri.fromParts("package", "com.bratelor.android", null);
        intent.setData(uri);
        return intent;
    }

    // Maps a permission id to the request code used when requesting it.
    public int getPermissionId(int permissionGroupId) {
        // For example, storage (2) keeps code 2, while accounts (3) becomes 4 and camera (4)
        // becomes 5; any id outside 1 to 5 throws.
        switch (permissionGroupId) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            default:
                throw new IllegalArgumentException("Must be a defined permission.");
        }
    }

    /**
     * Returns the single platform permission used for rationale checks; for two-permission groups
     * this is the second one, so location gives ACCESS_FINE_LOCATION, not COARSE. Fingerprint
     * gives absent below API 23, and unknown ids throw instead of returning absent.
     */
    public Optional<String> getPermissionName(int permissionId) {
        switch (permissionId) {
            case 1:
                return Optional.of("android.permission.ACCESS_FINE_LOCATION");
            case 2:
                return Optional.of("android.permission.WRITE_EXTERNAL_STORAGE");
            case 3:
                return Optional.of("android.permission.GET_ACCOUNTS");
            case 4:
                return Optional.of("android.permission.CAMERA");
            case 5:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Optional.of("android.permission.USE_FINGERPRINT") : Optional.<String>absent();
            default:
                throw new IllegalArgumentException("Must be a defined permission.");
        }
    }

    /**
     * Expands each id in order and concatenates the results, so {1, 4} gives COARSE_LOCATION,
     * FINE_LOCATION, CAMERA. Unknown ids are skipped silently, duplicate ids add duplicate
     * strings, and an empty input or fingerprint alone below API 23 yields an empty array.
     */
    public String[] getPermissionStrings(int[] permissions) {
        final List<String> list = new ArrayList<>();
        for (int permission : permissions) {
            switch (permission) {
                case 3:
                    list.add("android.permission.READ_CONTACTS");
                    list.add("android.permission.GET_ACCOUNTS");
                    break;
                case 1:
                    list.add("android.permission.ACCESS_COARSE_LOCATION");
                    list.add("android.permission.ACCESS_FINE_LOCATION");
                    break;
                case 2:
                    list.add("android.permission.READ_EXTERNAL_STORAGE");
                    list.add("android.permission.WRITE_EXTERNAL_STORAGE");
                    break;
                case 4:
                    list.add("android.permission.CAMERA");
                    break;
                case 5:
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        list.add("android.permission.USE_FINGERPRINT");
                    }
                    break;
                default:
                    break;
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Unlike the request path, the positive button here sends the user to the app settings screen
     * instead of re-requesting; the negative callback does nothing.
     */
    public void showRationaleDialog(int title, int message) {
        new MaterialDialogFragment.Builder()
            .setTitleRes(title)
            .setMessageRes(message)
            .setPositiveButtonRes(R.string.action_settings)
            .setCancelable(false)
            .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog) {
                    openAppSettings();
                }

                @Override
                public void onNegativeClick(DialogInterface dialog) { }
            })
            .build()
            .show(fragmentManager, MaterialDialogFragment.TAG);
    }

    /**
     * Delegates to the static check, so unknown ids report false instead of throwing.
     */
    public boolean hasPermission(int permissionId) {
        return isPermissionGranted(context, permissionId);
    }

    public boolean isGroupGranted(int permissionId) {
        return hasPermission(permissionId);
    }

    /**
     * The platform permissions to request for one permission id.
     */
    public String[] getPermissionsForGroup(int permissionId) {
        return getPermissionStrings(new int[]{permissionId});
    }

    /**
     * Every id is checked with no early exit; an empty array gives true, and any unknown id makes
     * the result false.
     */
    public boolean areAllGranted(int[] permissions) {
        boolean hasAllPermissions = true;
        for (int permission : permissions) {
            hasAllPermissions &= isPermissionGranted(context, permission);
        }
        return hasAllPermissions;
    }

    /* Returns true only if grantResultsInt is non-empty and none of its results is denied. */
    public boolean isGrantResultGranted(int[] grantResultsInt) {
        // An empty array counts as not granted, so a request that delivered no results is never
        // treated as success.
        if (grantResultsInt.length == 0) {
            return false;
        }

        for (int result : grantResultsInt) {
            if (result == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }

        return true;
    }

    public void requestPermissionGroup(final int permissionId, final int title, final int message) {
        // Uses the id's mapped request code, so the result callback must compare against
        // getPermissionId(permissionId), not the id itself.
        requestPermissionGroupWithCode(permissionId, title, message, getPermissionId(permissionId));
    }

    public void requestPermissionGroupWithCode(final int permissionId, final int title, final int message, int requestCode) {
        requestPermissionsWithRationale(new int[]{permissionId}, title, message, requestCode);
    }

    public void requestPermissionsWithRationale(final int[] permissions, final int title, final int message, final int requestCode) {
        // Each id is asked about rationale, and a single id needing one puts the whole batch
        // behind the dialog.
        boolean showRationale = false;
        for (int index = 0; index < permissions.length; index++) {
            showRationale |= shouldShowRationale(permissions[index]);
        }

        if (showRationale) {
            showRationaleForPermissions(permissions, title, message, requestCode);
        } else {
            requestPermissionsCompat(getPermissionStrings(permissions), requestCode);
        }
    }

    /**
     * The request with these ids and this requestCode is made only from the positive button; the
     * negative callback does nothing, so that choice sends no request.
     */
    private void showRationaleForPermissions(final int[] permissions, int title, int message, final int requestCode) {
        new MaterialDialogFragment.Builder()
            .setTitleRes(title)
            .setMessageRes(message)
            .setPositiveButtonRes(R.string.action_settings)
            .setCancelable(false)
            .setListener(new MaterialDialogFragment.MaterialDialogClickListener() {
                @Override
                public void onPositiveClick(DialogInterface dialog) {
                    requestPermissionsCompat(getPermissionStrings(permissions), requestCode);
                }

                @Override
                public void onNegativeClick(DialogInterface dialog) { }
            })
            .build()
            .show(fragmentManager, MaterialDialogFragment.TAG);
    }

    /**
     * For ids 1 to 3 both platform permissions must be granted. Fingerprint returns false below
     * API 23 before any check, and any unknown id returns false.
     */
    public static boolean isPermissionGranted(Context context, int permissionId) {
        switch (permissionId) {
            case 1:
                return (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED);
            case 2:
                return (ContextCompat.checkSelfPermission(context, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
            case 3:
                return (ContextCompat.checkSelfPermission(context, "android.permission.READ_CONTACTS") == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(context, "android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED);
            case 4:
                return ContextCompat.checkSelfPermission(context, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
            case 5:
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(context, "android.permission.USE_FINGERPRINT") == PackageManager.PERMISSION_GRANTED;
            default:
                return false;
        }
    }
}
