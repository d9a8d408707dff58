/*
 * Factory that returns the module's LoginFlowDeciderFragmentPresentation on every get call. It
 * fails at once when the module yields null, so a null never reaches the injected fragment.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginFlowDeciderFragmentModule_ProvidePresentationFactory implements Factory<LoginFlowDeciderFragmentPresentation> {
  private final LoginFlowDeciderFragmentModule module;

  public LoginFlowDeciderFragmentModule_ProvidePresentationFactory(LoginFlowDeciderFragmentModule module) {
    // Runs only when JVM assertions are on; otherwise a null module shows up as a failure inside
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginFlowDeciderFragmentPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates a new factory wired to the given module on every call.
   */
  public static Factory<LoginFlowDeciderFragmentPresentation> create(LoginFlowDeciderFragmentModule module) {
    return new LoginFlowDeciderFragmentModule_ProvidePresentationFactory(module);
  }
}
