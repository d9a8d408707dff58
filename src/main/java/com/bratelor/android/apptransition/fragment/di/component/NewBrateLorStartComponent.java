package com.bratelor.android.apptransition.fragment.di.component;

import com.bratelor.android.apptransition.fragment.NewBrateLorStartFragment;
import com.bratelor.android.apptransition.fragment.di.module.NewBrateLorStartModule;

import dagger.Subcomponent;

/**
 * Subgraph that adds the NewBrateLorStartModule bindings; the parent component supplies
 * everything else the fragment needs.
 */
@Subcomponent(modules = {NewBrateLorStartModule.class})
public interface NewBrateLorStartComponent {

    void inject(NewBrateLorStartFragment fragment);
}
