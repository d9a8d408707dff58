/*
 * Dagger module that supplies the graph with the single NewUserPresentation passed to its
 * constructor.
 */
package com.bratelor.android.account.fragment.di;

import com.bratelor.android.account.fragment.presentation.NewUserPresentation;

import dagger.Module;
import dagger.Provides;

import javax.annotation.Nonnull;

@Module
public class NewUserModule {
  private final NewUserPresentation presentation;

  public NewUserModule(@Nonnull NewUserPresentation presentation) {
    this.presentation = presentation;
  }

  @Provides
  public NewUserPresentation providePresentation() {
    return presentation;
  }
}
