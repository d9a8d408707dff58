/*
 * Declares a Dagger subcomponent that injects a SecurityManagerStatusFragment from the bindings of
 * SecurityManagerStatusModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerStatusFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerStatusModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SecurityManagerStatusModule.class })
public interface SecurityManagerStatusComponent {
    // Fills the fragment's injectable members; those members stay unset until this call.
    void inject(SecurityManagerStatusFragment securityManagerStatusFragment);
}
