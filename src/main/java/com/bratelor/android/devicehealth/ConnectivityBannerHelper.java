package com.bratelor.android.devicehealth;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.inkapplications.preferences.BooleanPreference;

import fenrero.models.hub.Hub;

import timber.log.Timber;

/**
 * Shows one connectivity banner at a time and records which state it shows. A TV-extend banner can
 * be turned off through dismissPreference.
 */
public class ConnectivityBannerHelper {
    @NonNull private final TextView textView;
    @NonNull private final ImageView iconView;
    @NonNull private final RelativeLayout bannerLayout;
    @NonNull private final TvExtendConnectivityManager tvExtendManager;
    @NonNull private final BooleanPreference dismissPreference;

    @NonNull private State status = State.NO_BANNER;

    public ConnectivityBannerHelper(@NonNull final TextView textView,
                                    @NonNull final ImageView iconView,
                                    @NonNull final RelativeLayout bannerLayout,
                                    @NonNull final TvExtendConnectivityManager tvExtendManager,
                                    @NonNull final BooleanPreference dismissPreference) {
        this.textView = textView;
        this.iconView = iconView;
        this.bannerLayout = bannerLayout;
        this.tvExtendManager = tvExtendManager;
        this.dismissPreference = dismissPreference;
    }

    /**
     * Update the contents of the status banner
     * @param state the state the banner is in
     * @param message the message to display
     */
    public void updateBanner(@NonNull State state, @NonNull String message) {
        switch (state) {
            case TV_EXTEND_DISCONNECTED:
                // When dismissPreference.get() is true, neither the status nor the views change, so
                // an earlier banner stays as it was.
                if (!dismissPreference.get()) {
                    status = state;
                    textView.setText(message);
                    iconView.setVisibility(View.VISIBLE);
                    bannerLayout.setVisibility(View.VISIBLE);
                }
                break;
            case HUB_OFFLINE:
                status = state;
                textView.setText(message);
                // The icon is only shown for the TV-extend banner, so it must be hidden again
                // here.
                iconView.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.VISIBLE);

                break;
            case NO_BANNER:
                // Falls through on purpose: NO_BANNER records the state, then shares the hide step
                // below. Every enum value has a case, so default is reached only through this
                // fall-through.
                status = state;
            default:
                bannerLayout.setVisibility(View.GONE);
        }

        // Logged for every call, including a dismissed TV-extend update that changed nothing.
        Timber.d("Update Status Banner %s", state.name());
    }

    /**
     * Check a hub to see if it is unusable.
     *
     * This is the case when the hub is a TV hub whose dongle is not reported as never having been
     * online and is not currently functional.
     * @param hub the hub to check
     * @return True if the hub is unusable in its current state.
     */
    public boolean isTvHubUnusable(@NonNull final Hub hub) {
        // A TV hub whose dongle has never been online is not counted as unusable, even though its
        // dongle is not functional.
        return (hub.getHardwareType() == Hub.HardwareType.TV_HUB
                && !tvExtendManager.isDongleNeverOnline(hub)
                && !tvExtendManager.isTvHubDongleFunctional(hub));
    }


    /**
     * Get the current status of the banner.
     * @return the current status.
     */
    @NonNull
    public State getStatus() {
        return status;
    }

    /**
     * Hide the banner
     */
    public void hideBanner() {
        // Only hides the layout; status keeps its last value, so getStatus() can still report a
        // banner state after this.
        bannerLayout.setVisibility(View.GONE);
    }

    public enum State {
        HUB_OFFLINE, TV_EXTEND_DISCONNECTED, NO_BANNER
    }
}
