/*
 * Device-scoped feature whose status is the FeatureManager preference under id 0, read through
 * DeviceAdditionalFeature.observeStatus.
 */
package com.bratelor.android.additional_feature.model;

import com.bratelor.android.common.FeatureManager;

public class FingerprintFeature extends DeviceAdditionalFeature {

    public FingerprintFeature(FeatureManager featureManager, String deviceId) {
        super(featureManager, deviceId);
    }

    @Override
    public int getFeatureId() {
        return 0;
    }
}
