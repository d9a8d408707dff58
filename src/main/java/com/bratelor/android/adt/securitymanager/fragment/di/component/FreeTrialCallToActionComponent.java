/*
 * Declares a Dagger subcomponent that injects a FreeTrialCallToActionFragment with the
 * presentation and arguments bound by FreeTrialCallToActionModule.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.FreeTrialCallToActionFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.FreeTrialCallToActionModule;

import dagger.Subcomponent;

@Subcomponent(modules = { FreeTrialCallToActionModule.class })
public interface FreeTrialCallToActionComponent {
    // Fills the fragment's injectable members; they stay unset until this call.
    void inject(FreeTrialCallToActionFragment fragment);
}
