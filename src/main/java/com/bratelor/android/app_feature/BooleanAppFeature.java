/*
 * A Boolean feature whose value is read again from its source manager on each call, using the
 * default given at construction when the source has none.
 */
package com.bratelor.android.app_feature;

import com.bratelor.android.app_feature.manager.AppFeatureSourceManager;
import com.bratelor.android.featuretoggles.Feature;

public class BooleanAppFeature extends AppFeature<Boolean> {

    public BooleanAppFeature(String key, Boolean defaultValue, AppFeatureSourceManager sourceManager, Feature.Behavior behavior) {
        super(key, defaultValue, sourceManager, behavior);
    }

    public BooleanAppFeature(Feature feature, AppFeatureSourceManager sourceManager) {
        super(feature.getKey(), feature.getFlagDefault(), sourceManager, feature.getBehavior());
    }

    public Boolean isEnabled() {
        // Passes getKey, so a subclass that overrides the key reads under the overridden name.
        return getSourceManager().getBooleanFlag(getKey(), getDefaultValue());
    }

    @Override
    public Boolean getValue() {
        return isEnabled();
    }
}
