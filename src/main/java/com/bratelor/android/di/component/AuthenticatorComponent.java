package com.bratelor.android.di.component;

import com.bratelor.android.account.authenticator.AccountAuthenticatorService;

import dagger.Subcomponent;

/**
 * Has no modules, so it can only inject bindings inherited from BrateLorComponent.
 */
@Subcomponent()
public interface AuthenticatorComponent {
  void injectAccountAuthenticatorService(AccountAuthenticatorService accountAuthenticatorService);
}
