/*
 * Dagger module that hands the MessagesPresentation and GenericLocationArguments given to its
 * constructor to the graph; these are two of the types MessagesPresenter's injected constructor
 * takes.
 */
package com.bratelor.android.notification.fragment.di.module;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.notification.fragment.presentation.MessagesPresentation;

import dagger.Module;
import dagger.Provides;

@Module
public final class MessagesModule {
  private final MessagesPresentation presentation;
  private final GenericLocationArguments arguments;

  public MessagesModule(MessagesPresentation presentation, GenericLocationArguments arguments) {
    this.presentation = presentation;
    this.arguments = arguments;
  }

  /**
   * Returns the stored instance on each call; the matching factory rejects a null with
   * NullPointerException.
   */
  @Provides public GenericLocationArguments provideArguments() {
    return arguments;
  }

  @Provides public MessagesPresentation providePresentation() {
    return presentation;
  }
}
