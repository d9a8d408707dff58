/*
 * Factory that gets the LoginNavigationAwarePresentation from a LoginFlowDeciderFragmentModule
 * each time get is called. A null from the module fails immediately with the message below rather
 * than being handed to the injection target.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.LoginNavigationAwarePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory implements Factory<LoginNavigationAwarePresentation> {
  private final LoginFlowDeciderFragmentModule module;

  public LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory(LoginFlowDeciderFragmentModule module) {
    // Active only with JVM assertions enabled; without them a null module fails at the first get
    // call.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginNavigationAwarePresentation get() {
    return Preconditions.checkNotNull(
        module.provideLoginNavigationAwarePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that creates a fresh factory bound to the given module.
   */
  public static Factory<LoginNavigationAwarePresentation> create(LoginFlowDeciderFragmentModule module) {
    return new LoginFlowDeciderFragmentModule_ProvideLoginNavigationAwarePresentationFactory(module);
  }
}
