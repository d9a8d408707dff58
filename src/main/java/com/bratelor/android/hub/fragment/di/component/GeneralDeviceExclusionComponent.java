/*
 * Declares a Dagger subcomponent that uses the bindings of GeneralDeviceExclusionModule to fill
 * the injectable members of a GeneralDeviceExclusionFragment.
 */
package com.bratelor.android.hub.fragment.di.component;

import com.bratelor.android.hub.fragment.GeneralDeviceExclusionFragment;
import com.bratelor.android.hub.fragment.di.module.GeneralDeviceExclusionModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                GeneralDeviceExclusionModule.class
        }
)
public interface GeneralDeviceExclusionComponent {
    // The fragment passes itself in, and its @Inject members are then set from this module and the
    // enclosing graph.
    void inject(GeneralDeviceExclusionFragment fragment);
}
