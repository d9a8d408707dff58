/*
 * Subcomponent that injects a WelcomeBackFragment using the single binding from WelcomeBackModule.
 */
package com.bratelor.android.gse_v2.fragment.common.di;

import com.bratelor.android.gse_v2.fragment.common.WelcomeBackFragment;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    WelcomeBackModule.class
  }
)
public interface WelcomeBackComponent {
  void inject(WelcomeBackFragment fragment);
}
