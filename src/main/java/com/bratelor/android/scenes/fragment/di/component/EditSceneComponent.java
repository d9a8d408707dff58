/*
 * Dagger subcomponent that injects an EditSceneFragment using EditSceneModule's presentation and
 * arguments plus parent-component bindings.
 */
package com.bratelor.android.scenes.fragment.di.component;

import com.bratelor.android.scenes.fragment.EditSceneFragment;
import com.bratelor.android.scenes.fragment.di.module.EditSceneModule;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                EditSceneModule.class
        }
)
public interface EditSceneComponent {
    // Must run before the fragment touches its injected members.
    void inject(EditSceneFragment editSceneFragment);
}
