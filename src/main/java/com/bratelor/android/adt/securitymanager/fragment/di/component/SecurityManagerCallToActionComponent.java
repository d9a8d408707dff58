/*
 * Declares a Dagger subcomponent that injects a SecurityManagerCallToActionFragment, using the
 * presentation and arguments bound by SecurityManagerCallToActionModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.SecurityManagerCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.SecurityManagerCallToActionModule;

import dagger.Subcomponent;

@Subcomponent(modules = { SecurityManagerCallToActionModule.class })
public interface SecurityManagerCallToActionComponent {
    // Fills the fragment's injectable members; call it before they are read.
    void inject(SecurityManagerCallToActionFragment securityManagerCallToActionFragment);
}
