/*
 * Dagger module that exposes one caller-supplied LoginFlowDeciderFragmentPresentation to the graph
 * under two types. Code that asks for the navigation-aware interface therefore gets the same
 * instance as code that asks for the full presentation.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.fragment.presentation.LoginFlowDeciderFragmentPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginFlowDeciderFragmentModule {
  private final LoginFlowDeciderFragmentPresentation presentation;

  public LoginFlowDeciderFragmentModule(LoginFlowDeciderFragmentPresentation presentation) {
    this.presentation = presentation;
  }

  @Provides
  public LoginFlowDeciderFragmentPresentation providePresentation() {
    return presentation;
  }

  /**
   * Same object as providePresentation, typed as the LoginNavigationAwarePresentation interface it
   * extends.
   */
  @Provides
  public LoginNavigationAwarePresentation provideLoginNavigationAwarePresentation() {
    return presentation;
  }
}
