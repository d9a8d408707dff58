/*
 * Presenter for the success screen shown when activation ends without a hub. On each resume it
 * puts the location name in the title and logs the warning screen at most once. A Done click
 * reaches the view only when the presenter is ready for updates.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.R;
import com.bratelor.android.gse_v2.fragment.hub_activation.model.HubActivationArguments;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationNoHubSuccessScreenPresentation;
import com.bratelor.android.mvp.BaseFragmentPresenter;

import icepick.State;

import javax.inject.Inject;

import fenrero.models.location.Location;

public class HubActivationNoHubSuccessScreenPresenter extends BaseFragmentPresenter<HubActivationNoHubSuccessScreenPresentation> {

    /**
     * Saved by the Icepick companion class, so the warning screen is not logged again after the
     * presenter is recreated from saved state.
     */
    @State boolean hasSeenMpWarning;

    private final Location location;

    @Inject
    public HubActivationNoHubSuccessScreenPresenter(HubActivationNoHubSuccessScreenPresentation view,
                                                    HubActivationArguments arguments) {
        super(view);
        // The location is read from the arguments once, at construction, and every resume shows
        // this same location's name.
        location = arguments.getLocation();
    }

    @Override
    public void onResume() {
        super.onResume();
        showLocationName();
        showMpWarning();
    }

    public void onDoneClicked() {
        if (isReadyForUpdates()) {
            getView().showDone();
        }
    }

    void showMpWarning() {
        // Logs only while the flag is false and the view reports the hub as inactive. Setting the
        // flag before logging keeps later resumes from logging again.
        if (!hasSeenMpWarning && !getView().isHubActive()) {
            hasSeenMpWarning = true;
            getView().logScreen(getView().getString(R.string.gse_analytics_screen_gse_mobile_presence_warning));
        }
    }

    void showLocationName() {
        getView().showTitle(location.getName());
    }
}
