/*
 * Builds a Boolean feature from a Feature definition and takes its source from that definition.
 * The remote flag manager yields a plain Boolean feature, while the local manager yields a
 * preference toggle whose key is prefixed. Building the feature also registers it with the chosen
 * manager.
 */
package com.bratelor.android.app_feature.manager;

import com.bratelor.android.app_feature.AppFeature;
import com.bratelor.android.app_feature.BooleanAppFeature;
import com.bratelor.android.app_feature.PreferenceToggleAppFeature;
import com.bratelor.android.featuretoggles.Feature;

import javax.inject.Inject;

public class AppFeatureManager {
    private LaunchDarklyManager launchDarklyManager;
    private LocalManager localManager;

    @Inject
    public AppFeatureManager(LaunchDarklyManager launchDarklyManager, LocalManager localManager) {
        this.launchDarklyManager = launchDarklyManager;
        this.localManager = localManager;
    }

    public AppFeature<Boolean> create(Feature feature) {
        BooleanAppFeature appFeature;

        switch (feature.getAppFeatureSource()) {
            case LAUNCH_DARKLY:
                appFeature = new BooleanAppFeature(feature, launchDarklyManager);
                break;
            case LOCAL:
                appFeature = new PreferenceToggleAppFeature(feature, localManager);
                break;
            default:
                // Any source other than the two handled cases ends here with an exception, so
                // every caller gets either a registered feature or a failure.
                throw new IllegalStateException("Unknown source " + feature.getAppFeatureSource());
        }

        return appFeature;
    }

    public enum AppFeatureSource {
        LAUNCH_DARKLY, LOCAL
    }
}
