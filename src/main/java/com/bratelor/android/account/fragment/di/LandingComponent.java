/*
 * Dagger subcomponent that injects a LandingFragment using the bindings that LandingModule
 * supplies.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.LandingFragment;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    LandingModule.class
  }
)
public interface LandingComponent {
  void inject(LandingFragment fragment);
}
