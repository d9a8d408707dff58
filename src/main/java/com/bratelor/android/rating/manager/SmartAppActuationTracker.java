package com.bratelor.android.rating.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;
import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

/**
 * Counts, per signed-in user, how often the user has run smart apps, routines and scenes: the
 * app-rating prompt is offered only to users who use the app. By default each day counts once;
 * with same-day tracking allowed (for testing) every run counts.
 */
public class SmartAppActuationTracker {

    private static final String PREFERENCES_NAME = "smart_app_actuations";
    private static final String KEY_DAYS = "days_";
    private static final String KEY_COUNT = "count_";

    private final Context context;
    private final StringPreference userUuidPreference;
    private final BooleanPreference allowSameDayTrackingPreference;
    private final FeatureToggle featureToggle;

    @Inject
    public SmartAppActuationTracker(Context context, StringPreference userUuidPreference,
            BooleanPreference allowSameDayTrackingPreference, FeatureToggle featureToggle) {
        this.context = context;
        this.userUuidPreference = userUuidPreference;
        this.allowSameDayTrackingPreference = allowSameDayTrackingPreference;
        this.featureToggle = featureToggle;
    }

    /**
     * Records one run. Nothing is recorded while the rating prompt is switched off.
     */
    public void onSmartAppActuated(String installedSmartAppId) {
        if (!featureToggle.isEnabled(Feature.ENABLE_APP_RATING_PROMPT)) {
            return;
        }
        final String user = currentUser();
        final SharedPreferences preferences = preferences();
        if (allowSameDayTrackingPreference.get()) {
            preferences.edit().putInt(KEY_COUNT + user, preferences.getInt(KEY_COUNT + user, 0) + 1).apply();
        } else {
            final Set<String> days = new HashSet<>(preferences.getStringSet(KEY_DAYS + user, new HashSet<String>()));
            days.add(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
            preferences.edit().putStringSet(KEY_DAYS + user, days).apply();
        }
    }

    /**
     * The days with at least one run, plus the runs counted while same-day tracking was allowed.
     */
    public int getActuationCount() {
        final String user = currentUser();
        final SharedPreferences preferences = preferences();
        return preferences.getStringSet(KEY_DAYS + user, new HashSet<String>()).size()
                + preferences.getInt(KEY_COUNT + user, 0);
    }

    private String currentUser() {
        final String uuid = userUuidPreference.get();
        return uuid == null ? "" : uuid;
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }
}
