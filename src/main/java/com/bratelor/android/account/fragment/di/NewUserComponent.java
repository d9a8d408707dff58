/*
 * Dagger subcomponent that injects a NewUserFragment using NewUserModule's binding.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.NewUserFragment;

import dagger.Subcomponent;

@Subcomponent(
  modules = {
    NewUserModule.class
  }
)
public interface NewUserComponent {
  void inject(NewUserFragment fragment);
}
