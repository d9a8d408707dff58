/*
 * Declares a Dagger subcomponent built from EditLocationModule whose single entry point fills the
 * injectable fields of an EditLocationFragment.
 */
package com.bratelor.android.location.fragment.di.component;

import com.bratelor.android.location.fragment.EditLocationFragment;
import com.bratelor.android.location.fragment.di.module.EditLocationModule;

import dagger.Subcomponent;

@Subcomponent(modules = EditLocationModule.class)
public interface EditLocationComponent {

    /**
     * Fields the fragment marks for injection are filled from the subcomponent's bindings,
     * including the presentation and arguments the module holds.
     */
    void inject(EditLocationFragment fragment);
}
