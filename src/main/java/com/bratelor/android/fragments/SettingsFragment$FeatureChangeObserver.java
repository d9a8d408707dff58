/*
 * Forwards every feature-manager emission to updateMarketplaceVisibility; the Void payload carries
 * nothing, so only the arrival of an emission matters.
 */
package com.bratelor.android.fragments;

import fenrero.rx.OnNextObserver;

class SettingsFragment$FeatureChangeObserver extends OnNextObserver {
    final SettingsFragment fragment;

    SettingsFragment$FeatureChangeObserver(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void handleFeatureChange(Void unused) {
        fragment.updateMarketplaceVisibility();
    }

    @Override
    public void onNext(Object featureChange) {
        handleFeatureChange((Void) featureChange);
    }
}
