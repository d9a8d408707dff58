/*
 * Dagger subcomponent that injects a SceneIconSelectFragment with the presentation and arguments
 * held by SceneIconSelectModule.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.SceneIconSelectFragment;
import com.bratelor.android.scenes.fragment.di.module.SceneIconSelectModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SceneIconSelectModule.class
        }
)
public interface SceneIconSelectComponent {
    // Fills the fragment's @Inject members; call it before they are used.
    void inject(SceneIconSelectFragment fragment);
}
