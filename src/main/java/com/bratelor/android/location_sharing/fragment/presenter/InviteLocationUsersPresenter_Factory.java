/*
 * Builds InviteLocationUsersPresenter instances for Dagger. Each get() pulls a fresh value from
 * every one of six providers, passes them to the presenter's constructor in its parameter order,
 * then runs the members injector on the new object before returning it. create is a static
 * shortcut for the constructor.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.location_sharing.fragment.presentation.InviteLocationUsersPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class InviteLocationUsersPresenter_Factory
    implements Factory<InviteLocationUsersPresenter> {
  private final MembersInjector<InviteLocationUsersPresenter> membersInjector;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<InviteLocationUsersPresentation> presentationProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<OrientationLockManager> orientationLockProvider;

  public InviteLocationUsersPresenter_Factory(
      MembersInjector<InviteLocationUsersPresenter> membersInjector,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<InviteLocationUsersPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<OrientationLockManager> orientationLockProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null provider fails only
    // when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert orientationLockProvider != null;
    this.orientationLockProvider = orientationLockProvider;
  }

  @Override
  public InviteLocationUsersPresenter get() {
    // Builds a new presenter on each call, so two calls give two presenters with separate
    // userInputList and state. MembersInjectors.injectMembers runs the membersInjector on that
    // instance and returns it, so any field or method injection happens after the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new InviteLocationUsersPresenter(
            schedulersProvider.get(),
            argumentsProvider.get(),
            presentationProvider.get(),
            fenreRoProvider.get(),
            subscriptionsProvider.get(),
            orientationLockProvider.get()));
  }

  /**
   * Takes the same seven arguments as the constructor and returns the factory typed as Factory, so
   * the caller does not depend on the concrete class.
   */
  public static Factory<InviteLocationUsersPresenter> create(
      MembersInjector<InviteLocationUsersPresenter> membersInjector,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<InviteLocationUsersPresentation> presentationProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<OrientationLockManager> orientationLockProvider) {
    return new InviteLocationUsersPresenter_Factory(
        membersInjector,
        schedulersProvider,
        argumentsProvider,
        presentationProvider,
        fenreRoProvider,
        subscriptionsProvider,
        orientationLockProvider);
  }
}
