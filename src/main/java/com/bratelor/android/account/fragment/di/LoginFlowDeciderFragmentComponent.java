/*
 * Dagger subcomponent that injects a LoginFlowDeciderFragment with the bindings from
 * LoginFlowDeciderFragmentModule.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.LoginFlowDeciderFragment;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    LoginFlowDeciderFragmentModule.class
  }
)
public interface LoginFlowDeciderFragmentComponent {
  void inject(LoginFlowDeciderFragment fragment);
}
