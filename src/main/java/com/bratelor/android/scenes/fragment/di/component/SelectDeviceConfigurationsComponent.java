/*
 * Dagger subcomponent that injects a SelectDeviceConfigurationsFragment using
 * SelectDeviceConfigurationsModule's presentation and arguments, along with bindings inherited
 * from its parent component.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.SelectDeviceConfigurationsFragment;
import com.bratelor.android.scenes.fragment.di.module.SelectDeviceConfigurationsModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SelectDeviceConfigurationsModule.class
        }
)
public interface SelectDeviceConfigurationsComponent {
    // Call before the fragment reads any injected member.
    void inject(SelectDeviceConfigurationsFragment selectDeviceConfigurationsFragment);
}
