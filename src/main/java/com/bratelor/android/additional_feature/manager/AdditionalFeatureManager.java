/*
 * Maps each supported additional-feature kind to an availability check and to a concrete feature
 * model. Both paths use the one injected FeatureManager. The class is scoped with @Singleton, and
 * createFeature passes that same FeatureManager into every model it builds so the model can later
 * look up its own status.
 */
package com.bratelor.android.additional_feature.manager;

import com.bratelor.android.additional_feature.model.AdditionalFeature;
import com.bratelor.android.additional_feature.model.DeviceHealthFeature;
import com.bratelor.android.additional_feature.model.FingerprintFeature;
import com.bratelor.android.common.FeatureManager;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AdditionalFeatureManager {

    public enum SupportedAdditionalFeature {
        FINGERPRINT,
        DEVICE_HEALTH
    }

    private final FeatureManager featureManager;

    @Inject
    public AdditionalFeatureManager(FeatureManager featureManager) {
        this.featureManager = featureManager;
    }

    /**
     * FINGERPRINT defers to the FeatureManager with the argument 0, while DEVICE_HEALTH is
     * reported enabled without any lookup. A null feature throws a NullPointerException from the
     * switch.
     */
    public boolean isFeatureEnabled(SupportedAdditionalFeature feature) {
        boolean enabled = false;
        switch (feature) {
            case FINGERPRINT:
                enabled = featureManager.isFingerprintAvailable(0);
                break;
            case DEVICE_HEALTH:
                enabled = true;
                break;
        }
        return enabled;
    }

    /**
     * The id passes through unchanged: it becomes the device id for FINGERPRINT and the location
     * id for DEVICE_HEALTH. Each call builds a new model, and null is returned only for an enum
     * constant with no case here.
     */
    public AdditionalFeature createFeature(SupportedAdditionalFeature feature, String id) {
        AdditionalFeature result = null;
        switch (feature) {
            case FINGERPRINT:
                result = new FingerprintFeature(featureManager, id);
                break;
            case DEVICE_HEALTH:
                result = new DeviceHealthFeature(featureManager, id);
                break;
        }
        return result;
    }

}
