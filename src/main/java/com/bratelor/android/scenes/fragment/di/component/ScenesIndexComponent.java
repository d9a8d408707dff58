/*
 * Dagger subcomponent that injects a ScenesIndexFragment with the presentation and location
 * arguments held by ScenesIndexModule.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.ScenesIndexFragment;
import com.bratelor.android.scenes.fragment.di.module.ScenesIndexModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                ScenesIndexModule.class
        }
)
public interface ScenesIndexComponent {
    // Populates the fragment's @Inject members before they are read.
    void inject(ScenesIndexFragment scenesIndexFragment);
}
