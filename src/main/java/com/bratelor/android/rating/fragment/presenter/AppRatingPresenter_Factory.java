/*
 * Builds a new AppRatingPresenter on every get call, passing the presentation and rating manager
 * from their providers to the constructor. The new instance then goes through membersInjector,
 * which sets any field-injected members, before it is returned. create is a static shortcut for
 * the constructor.
 */
package com.bratelor.android.rating.fragment.presenter;

import com.bratelor.android.rating.fragment.presentation.AppRatingPresentation;
import com.bratelor.android.rating.manager.AppRatingManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppRatingPresenter_Factory implements Factory<AppRatingPresenter> {
  private final MembersInjector<AppRatingPresenter> membersInjector;
  private final Provider<AppRatingPresentation> presentationProvider;
  private final Provider<AppRatingManager> managerProvider;

  public AppRatingPresenter_Factory(
      MembersInjector<AppRatingPresenter> membersInjector,
      Provider<AppRatingPresentation> presentationProvider,
      Provider<AppRatingManager> managerProvider) {
    // These checks run only when Java assertions are enabled; a null provider otherwise surfaces
    // on the first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public AppRatingPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppRatingPresenter(presentationProvider.get(), managerProvider.get()));
  }

  public static Factory<AppRatingPresenter> create(
      MembersInjector<AppRatingPresenter> membersInjector,
      Provider<AppRatingPresentation> presentationProvider,
      Provider<AppRatingManager> managerProvider) {
    return new AppRatingPresenter_Factory(membersInjector, presentationProvider, managerProvider);
  }
}
