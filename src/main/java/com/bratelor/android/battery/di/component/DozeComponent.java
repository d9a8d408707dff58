package com.bratelor.android.battery.di.component;

import com.bratelor.android.battery.DozeFragment;
import com.bratelor.android.battery.di.module.DozeModule;

import dagger.Subcomponent;

/**
 * Injector for doze fragment subcomponent.
 */
@Subcomponent(modules = { DozeModule.class })
public interface DozeComponent {
    /**
     * Injects the fragment's dependencies.
     *
     * @param presentation the doze fragment.
     */
    void inject(DozeFragment presentation);
}
