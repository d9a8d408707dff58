/*
 * Dagger subcomponent that, when inject is called, fills the injected members of a
 * SamsungAccountAlreadyExistFragment with the presentation and arguments bound by
 * SamsungAccountAlreadyExistModule.
 */
package com.bratelor.android.account.samsung.fragment.di.component;

import com.bratelor.android.account.samsung.fragment.SamsungAccountAlreadyExistFragment;
import com.bratelor.android.account.samsung.fragment.di.module.SamsungAccountAlreadyExistModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = SamsungAccountAlreadyExistModule.class
)
public interface SamsungAccountAlreadyExistComponent {
    void inject(SamsungAccountAlreadyExistFragment targetFragment);
}
