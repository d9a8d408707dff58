/*
 * Location-scoped feature whose status is the FeatureGate entry DEVICE_WATCH_CLIENT for the
 * location id it is built with; all status logic lives in LocationAdditionalFeature.
 */
package com.bratelor.android.additional_feature.model;

import com.bratelor.android.common.FeatureManager;

import fenrero.models.location.FeatureGate;

public class DeviceHealthFeature extends LocationAdditionalFeature {

    public DeviceHealthFeature(FeatureManager featureManager, String locationId) {
        super(featureManager, locationId);
    }

    @Override
    protected FeatureGate.Feature getFeature() {
        return FeatureGate.Feature.DEVICE_WATCH_CLIENT;
    }
}
