/*
 * Dagger subcomponent whose SmartAppsModule bindings are used to inject the members of the
 * SmartAppsFragment passed to inject.
 */
package com.bratelor.android.automations.smartapp.di;

import com.bratelor.android.automations.smartapp.SmartAppsFragment;

import dagger.Subcomponent;

@Subcomponent(
        modules = {
                SmartAppsModule.class
        }
)
public interface SmartAppsComponent {
    void inject(SmartAppsFragment fragment);
}
