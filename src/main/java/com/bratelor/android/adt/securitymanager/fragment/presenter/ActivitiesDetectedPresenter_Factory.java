/*
 * Builds ActivitiesDetectedPresenter instances for Dagger. get() takes a presentation from the
 * provider, constructs the presenter and then runs the members injector on it; create is a static
 * shortcut to the constructor.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.ActivitiesDetectedPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivitiesDetectedPresenter_Factory implements Factory<ActivitiesDetectedPresenter> {
  private final MembersInjector<ActivitiesDetectedPresenter> membersInjector;

  private final Provider<ActivitiesDetectedPresentation> presentationProvider;

  public ActivitiesDetectedPresenter_Factory(
      MembersInjector<ActivitiesDetectedPresenter> membersInjector,
      Provider<ActivitiesDetectedPresentation> presentationProvider) {
    // The asserts reject null dependencies only when assertions are enabled; otherwise a null is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
  }

  @Override
  public ActivitiesDetectedPresenter get() {
    // Each call builds a new presenter and asks the provider for a presentation again, so
    // presenters are not reused by this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivitiesDetectedPresenter(presentationProvider.get()));
  }

  public static Factory<ActivitiesDetectedPresenter> create(
      MembersInjector<ActivitiesDetectedPresenter> membersInjector,
      Provider<ActivitiesDetectedPresentation> presentationProvider) {
    return new ActivitiesDetectedPresenter_Factory(membersInjector, presentationProvider);
  }
}
