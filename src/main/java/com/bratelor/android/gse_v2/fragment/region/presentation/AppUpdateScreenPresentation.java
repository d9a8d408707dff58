/*
 * Declares the view calls the app update step needs: showing a titled link, an update message, and
 * two navigation targets.
 */
package com.bratelor.android.gse_v2.fragment.region.presentation;

import android.support.annotation.NonNull;

import com.bratelor.android.common.ui.presentation.StringAwarePresentation;

public interface AppUpdateScreenPresentation extends StringAwarePresentation {
    void showLink(@NonNull String title, @NonNull String description);
    void navigateToNextStep();
    void showUpdateMessage();
    void navigateToHubSetup();
}
