/*
 * Dagger subcomponent that injects a GseV2Activity using the bindings supplied by GseV2Module.
 */
package com.bratelor.android.gse_v2.activity.di.component;

import com.bratelor.android.gse_v2.activity.GseV2Activity;
import com.bratelor.android.gse_v2.activity.di.module.GseV2Module;

import dagger.Subcomponent;

@Subcomponent(modules = GseV2Module.class)
public interface GseV2Component {

    void inject(GseV2Activity gseV2Activity);
}
