/*
 * Dagger subcomponent built from an AreYouReadyModule; calling inject fills an
 * AreYouReadyFragment's @Inject fields from that module's two bindings.
 */
package com.bratelor.android.apptransition.di.component;

import com.bratelor.android.apptransition.AreYouReadyFragment;
import com.bratelor.android.apptransition.di.module.AreYouReadyModule;

import dagger.Subcomponent;

@Subcomponent(modules = {
        AreYouReadyModule.class
})
public interface AreYouReadyComponent {
    void inject(AreYouReadyFragment fragment);
}
