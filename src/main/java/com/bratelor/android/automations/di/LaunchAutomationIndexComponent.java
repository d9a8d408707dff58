/*
 * Dagger subcomponent that uses LaunchAutomationIndexModule's bindings to inject a
 * LaunchAutomationIndexFragment's fields.
 */
package com.bratelor.android.automations.di;

import com.bratelor.android.automations.LaunchAutomationIndexFragment;

import dagger.Subcomponent;

@Subcomponent(modules = {LaunchAutomationIndexModule.class})
public interface LaunchAutomationIndexComponent {
    void inject(LaunchAutomationIndexFragment fragment);
}
