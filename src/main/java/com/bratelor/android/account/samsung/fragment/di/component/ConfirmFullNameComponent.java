/*
 * Dagger subcomponent that, when inject is called, fills a ConfirmFullNameFragment's injected
 * members from the bindings in ConfirmFullNameModule.
 */
package com.bratelor.android.account.samsung.fragment.di.component;

import com.bratelor.android.account.samsung.fragment.ConfirmFullNameFragment;
import com.bratelor.android.account.samsung.fragment.di.module.ConfirmFullNameModule;

import dagger.Subcomponent;

@Subcomponent(
    modules = ConfirmFullNameModule.class
)
public interface ConfirmFullNameComponent {
    void inject(ConfirmFullNameFragment view);
}
