/*
 * Callbacks for a location becoming available and for the permission request outcome.
 */
package com.bratelor.android.gse_v2.fragment.location.presentation;

public interface LocationModulePresentation {
    void onLocationAvailable();
    void onPermissionResult(boolean granted, boolean shouldDisplayRationale);
}
