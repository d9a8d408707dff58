/*
 * Feature whose status is keyed by a feature-gate entry and a location. observeStatus asks the
 * FeatureManager for the status of the gate the subclass names in getFeature, scoped to the
 * location id given at construction.
 */
package com.bratelor.android.additional_feature.model;

import com.bratelor.android.common.FeatureManager;

import fenrero.models.location.FeatureGate;
import fenrero.rx.CacheObservable;

public abstract class LocationAdditionalFeature extends AdditionalFeature {

    private String locationId;
    private FeatureManager featureManager;

    public LocationAdditionalFeature(FeatureManager featureManager, String locationId) {
        this.featureManager = featureManager;
        this.locationId = locationId;
    }

    @Override
    public CacheObservable<Boolean> observeStatus() {
        return featureManager.getFeatureStatus(getFeature(), locationId);
    }

    protected abstract FeatureGate.Feature getFeature();

}
