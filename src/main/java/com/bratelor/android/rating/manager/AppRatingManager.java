package com.bratelor.android.rating.manager;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.BuildConfig;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rating.fragment.AppRatingDialogFragment;

import javax.inject.Inject;

/**
 * Offers the app-rating prompt, once, to a user who has run smart apps on enough days; runs are
 * counted by SmartAppActuationTracker. The version that completed the prompt is kept, so the
 * prompt does not come back.
 */
public class AppRatingManager {

    /**
     * Days with runs before the prompt is offered.
     */
    static final int ACTUATIONS_BEFORE_PROMPT = 3;

    private final Activity activity;
    private final SmartAppActuationTracker actuationTracker;
    private final StringPreference promptCompletedPreference;
    private final FeatureToggle featureToggle;

    @Inject
    public AppRatingManager(Activity activity, SmartAppActuationTracker actuationTracker,
            StringPreference promptCompletedPreference, FeatureToggle featureToggle) {
        this.activity = activity;
        this.actuationTracker = actuationTracker;
        this.promptCompletedPreference = promptCompletedPreference;
        this.featureToggle = featureToggle;
    }

    public void recordSmartAppExecution(String installedSmartAppId) {
        actuationTracker.onSmartAppActuated(installedSmartAppId);
    }

    /**
     * Shows the prompt over the current activity when it is switched on, not yet completed, and
     * the user has run smart apps on enough days.
     */
    public void checkShowRatingPrompt() {
        if (!featureToggle.isEnabled(Feature.ENABLE_APP_RATING_PROMPT)
                || promptCompletedPreference.isSet()
                || actuationTracker.getActuationCount() < ACTUATIONS_BEFORE_PROMPT
                || !(activity instanceof FragmentActivity)) {
            return;
        }
        final FragmentManager fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        if (fragmentManager.findFragmentByTag(AppRatingDialogFragment.TAG) == null) {
            AppRatingDialogFragment.newInstance().show(fragmentManager, AppRatingDialogFragment.TAG);
        }
    }

    public void markPromptCompleted() {
        promptCompletedPreference.set(BuildConfig.VERSION_NAME);
    }
}
