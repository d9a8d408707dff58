/*
 * Builds a new NewBrateLorPresenter on each get(). It takes the presentation and the arguments
 * from their providers, calls the injecting constructor, then runs the members injector on the new
 * object before returning it.
 */
package com.bratelor.android.apptransition.activity.presenter;

import com.bratelor.android.apptransition.activity.presentation.NewBrateLorPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NewBrateLorPresenter_Factory implements Factory<NewBrateLorPresenter> {
  /**
   * This runs after construction on the freshly built presenter.
   */
  private final MembersInjector<NewBrateLorPresenter> membersInjector;

  private final Provider<NewBrateLorPresentation> presentationProvider;

  private final Provider<GenericLocationArguments> argumentsProvider;

  public NewBrateLorPresenter_Factory(
      MembersInjector<NewBrateLorPresenter> membersInjector,
      Provider<NewBrateLorPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider) {  
      assert membersInjector != null;
    this.membersInjector = membersInjector;  
      assert presentationProvider != null;
    this.presentationProvider = presentationProvider;  
      assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public NewBrateLorPresenter get() {  
    // Nothing is cached here, so each call yields a separate presenter, and reuse depends on how
    // the caller holds the result.
    return MembersInjectors.injectMembers(
        membersInjector,
        new NewBrateLorPresenter(presentationProvider.get(), argumentsProvider.get()));
  }

  /**
   * Takes the same three parameters as the constructor, in the same order, and passes them
   * straight through.
   */
  public static Factory<NewBrateLorPresenter> create(
      MembersInjector<NewBrateLorPresenter> membersInjector,
      Provider<NewBrateLorPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider) {
    return new NewBrateLorPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
