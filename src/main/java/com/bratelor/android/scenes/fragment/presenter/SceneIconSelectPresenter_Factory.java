/*
 * Builds SceneIconSelectPresenter instances for dependency injection. Each get call reads the
 * presentation and arguments from their providers, constructs a new presenter and runs the members
 * injector on it before returning it. The constructor checks its three arguments with assertions,
 * which run only when Java assertions are enabled, and the static create method forwards to it.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.bratelor.android.scenes.fragment.presentation.SceneIconSelectPresentation;
import com.bratelor.android.scenes.model.SceneIconSelectArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SceneIconSelectPresenter_Factory
    implements Factory<SceneIconSelectPresenter> {
  private final MembersInjector<SceneIconSelectPresenter> membersInjector;
  private final Provider<SceneIconSelectPresentation> presentationProvider;
  private final Provider<SceneIconSelectArguments> argumentsProvider;

  public SceneIconSelectPresenter_Factory(
      MembersInjector<SceneIconSelectPresenter> membersInjector,
      Provider<SceneIconSelectPresentation> presentationProvider,
      Provider<SceneIconSelectArguments> argumentsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public SceneIconSelectPresenter get() {
    return createInstance();
  }

  public SceneIconSelectPresenter createInstance() {
    // A new presenter per call; its constructor reads the original icon from the arguments at this
    // point.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SceneIconSelectPresenter(presentationProvider.get(), argumentsProvider.get()));
  }
  
  public static Factory<SceneIconSelectPresenter> create(
      MembersInjector<SceneIconSelectPresenter> membersInjector,
      Provider<SceneIconSelectPresentation> presentationProvider,
      Provider<SceneIconSelectArguments> argumentsProvider) {
    return new SceneIconSelectPresenter_Factory(membersInjector, presentationProvider, argumentsProvider);
  }
}
