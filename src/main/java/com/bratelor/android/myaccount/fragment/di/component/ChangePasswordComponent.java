/*
 * Dagger subcomponent that fills the injected members of a given ChangePasswordFragment from the
 * bindings of ChangePasswordModule.
 */
package com.bratelor.android.myaccount.fragment.di.component;

import com.bratelor.android.myaccount.fragment.ChangePasswordFragment;
import com.bratelor.android.myaccount.fragment.di.module.ChangePasswordModule;

import dagger.Subcomponent;

@Subcomponent(modules = ChangePasswordModule.class)
public interface ChangePasswordComponent {

    void inject(final ChangePasswordFragment fragment);
}
