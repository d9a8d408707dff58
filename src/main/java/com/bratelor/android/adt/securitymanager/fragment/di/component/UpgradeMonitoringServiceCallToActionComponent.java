/*
 * Declares a Dagger subcomponent that injects an UpgradeMonitoringServiceCallToActionFragment from
 * the bindings of UpgradeMonitoringServiceCallToActionModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.UpgradeMonitoringServiceCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.UpgradeMonitoringServiceCallToActionModule;

import dagger.Subcomponent;

@Subcomponent(modules = { UpgradeMonitoringServiceCallToActionModule.class })
public interface UpgradeMonitoringServiceCallToActionComponent {
    // Populates the fragment's injectable members; call it before the fragment reads any of them.
    void inject(UpgradeMonitoringServiceCallToActionFragment upgradeMonitoringServiceCallToActionFragment);
}
