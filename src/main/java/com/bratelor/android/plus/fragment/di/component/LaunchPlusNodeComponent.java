/*
 * Dagger subcomponent that installs LaunchPlusNodeModule, so a LaunchPlusNodeFragment can have its
 * fields injected from that module's presentation and arguments.
 */
package com.bratelor.android.plus.fragment.di.component;

import com.bratelor.android.plus.fragment.LaunchPlusNodeFragment;
import com.bratelor.android.plus.fragment.di.module.LaunchPlusNodeModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = {
        LaunchPlusNodeModule.class
    }
)
public interface LaunchPlusNodeComponent {
    void inject(LaunchPlusNodeFragment fragment);

}
