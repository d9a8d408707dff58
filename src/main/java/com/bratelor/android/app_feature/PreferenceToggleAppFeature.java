/*
 * A Boolean feature whose key carries a fixed prefix, used both for reads and for registration
 * with the manager.
 */
package com.bratelor.android.app_feature;

import com.bratelor.android.app_feature.manager.AppFeatureSourceManager;
import com.bratelor.android.featuretoggles.Feature;

public class PreferenceToggleAppFeature extends BooleanAppFeature {

    public PreferenceToggleAppFeature(Feature feature, AppFeatureSourceManager manager) {
        super(feature.getKey(), feature.getFlagDefault(), manager, feature.getBehavior());
    }

    @Override
    public String getKey() {
        // For the key dark_mode this returns feature_toggle:dark_mode, and the base constructor's
        // register call already sees this form.
        return String.format("feature_toggle:%s", super.getKey());
    }
}
