/*
 * Dagger subcomponent that fills an EditDeviceConfigurationFragment from
 * EditDeviceConfigurationModule's bindings together with whatever its parent component supplies.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.EditDeviceConfigurationFragment;
import com.bratelor.android.scenes.fragment.di.module.EditDeviceConfigurationModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                EditDeviceConfigurationModule.class
        }
)
public interface EditDeviceConfigurationComponent {
    // Sets the fragment's @Inject members, so call it before the fragment reads any of them.
    void inject(EditDeviceConfigurationFragment editDeviceConfigurationFragment);
}
