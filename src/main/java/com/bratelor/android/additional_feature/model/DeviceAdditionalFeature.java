/*
 * Feature whose status is keyed by an integer id: observeStatus asks the FeatureManager for the
 * preference stored under whatever id the subclass returns from getFeatureId.
 */
package com.bratelor.android.additional_feature.model;

import com.bratelor.android.common.FeatureManager;

import fenrero.rx.CacheObservable;

public abstract class DeviceAdditionalFeature extends AdditionalFeature {

    private final FeatureManager featureManager;
    private final String deviceId;

    public DeviceAdditionalFeature(FeatureManager featureManager, String deviceId) {
        this.featureManager = featureManager;
        this.deviceId = deviceId;
    }

    @Override
    public CacheObservable<Boolean> observeStatus() {
        return featureManager.getPreference(getFeatureId());
    }

    /**
     * Called on every observeStatus call; FingerprintFeature returns 0.
     */
    public abstract int getFeatureId();

}
