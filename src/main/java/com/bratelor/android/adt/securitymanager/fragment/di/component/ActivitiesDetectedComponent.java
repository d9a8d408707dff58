/*
 * Declares a Dagger subcomponent whose generated implementation fills an
 * ActivitiesDetectedDialogFragment's injectable members from ActivitiesDetectedModule's bindings.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.component;

import com.bratelor.android.adt.securitymanager.fragment.ActivitiesDetectedDialogFragment;
import com.bratelor.android.adt.securitymanager.fragment.di.module.ActivitiesDetectedModule;

import dagger.Subcomponent;

@Subcomponent(modules = { ActivitiesDetectedModule.class })
public interface ActivitiesDetectedComponent {
    // Must run before the fragment reads any injected member; those members are null until this
    // call.
    void inject(ActivitiesDetectedDialogFragment fragment);
}
