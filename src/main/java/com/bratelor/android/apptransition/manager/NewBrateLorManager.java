package com.bratelor.android.apptransition.manager;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.featuretoggles.Feature;
import com.bratelor.android.featuretoggles.FeatureToggle;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Determines whether or not the new BrateLor app should be used, and
 * handles users' choice of application use.
 */
@Singleton
public class NewBrateLorManager {

    /**
     * Both collaborators are set once by the constructor and kept for the life of this singleton.
     */
    private BooleanPreference preference;
    private FeatureToggle featureToggle;

    @Inject
    public NewBrateLorManager(FeatureToggle featureToggle, BooleanPreference boolPreference) {
        this.preference = boolPreference;
        this.featureToggle = featureToggle;
    }

    /**
     * Query the feature toggle to determine if the new app is enabled.
     */
    public boolean isNewAppEnabled() {
        // The NEW_BRATELOR_APP toggle is read on every call, so this class caches no result.
        return featureToggle.isEnabled(Feature.NEW_BRATELOR_APP);
    }

    /**
     * Query for the user's selection of which app to use.
     */
    public boolean isNewAppPreferred() {
        return preference.get();
    }

    /**
     * Record that the user prefers the new BrateLor application.
     */
    public void setNewAppPreferred() {
        // This class can only record a preference for the new app; nothing here ever sets it back
        // to false.
        preference.set(true);
    }
}
