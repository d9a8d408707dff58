/*
 * Dagger subcomponent that injects InstallInfoDialogFragment from InstallInfoModule; the fragment
 * builds it in inject through createInstallInfoComponent.
 */
package com.bratelor.android.device_connect.fragment.di.component;

import com.bratelor.android.device_connect.fragment.InstallInfoDialogFragment;
import com.bratelor.android.device_connect.fragment.di.module.InstallInfoModule;

import dagger.Subcomponent;

@Subcomponent(modules = InstallInfoModule.class)
public interface InstallInfoComponent {
    void inject(InstallInfoDialogFragment installInfoDialogFragment);
}
