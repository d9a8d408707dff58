/*
 * Declares a Dagger subcomponent that injects a SystemTestCallToActionFragment from the bindings
 * of SystemTestCallToActionModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SystemTestCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SystemTestCallToActionModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SystemTestCallToActionModule.class })
public interface SystemTestCallToActionComponent {
    // Fills the fragment's injectable members; they remain unset until this call.
    void inject(SystemTestCallToActionFragment systemTestCallToActionFragment);
}
