/*
 * Dagger module that hands the graph one presentation instance, given by whoever creates the
 * module, under two types. Both bindings therefore resolve to the same object.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.LoginNavigationAwarePresentation;
import com.bratelor.android.account.fragment.presentation.LandingFragmentPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public class LandingModule {
  private final LandingFragmentPresentation presentation;

  public LandingModule(LandingFragmentPresentation presentation) {
    this.presentation = presentation;
  }

  @Provides
  public LandingFragmentPresentation providePresentation() {
    return presentation;
  }

  /**
   * Returns the same object as providePresentation, exposed under the narrower interface that
   * LandingFragmentPresentation extends.
   */
  @Provides
  public LoginNavigationAwarePresentation provideLoginNavigationAwarePresentation() {
    return presentation;
  }
}
