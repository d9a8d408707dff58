/*
 * Dagger subcomponent that installs LaunchSmartSetupModule, so a LaunchSmartSetupFragment can have
 * its fields injected from that module's presentation and location arguments.
 */
package com.bratelor.android.plus.fragment.di.component;

import com.bratelor.android.plus.fragment.LaunchSmartSetupFragment;
import com.bratelor.android.plus.fragment.di.module.LaunchSmartSetupModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        LaunchSmartSetupModule.class
    }
)
public interface LaunchSmartSetupComponent {
    void inject(LaunchSmartSetupFragment fragment);
}
