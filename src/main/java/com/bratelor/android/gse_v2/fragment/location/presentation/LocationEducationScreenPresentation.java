/*
 * Callbacks from the location education screen: skip, continue, and the permission outcome.
 */
package com.bratelor.android.gse_v2.fragment.location.presentation;

public interface LocationEducationScreenPresentation {

    void onSkip();

    void onContinue();

    void onPermissionResult(boolean permissionsGranted, boolean nextScreenSplash);

}
