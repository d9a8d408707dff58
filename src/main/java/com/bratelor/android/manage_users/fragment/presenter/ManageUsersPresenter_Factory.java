/*
 * Builds a ManageUsersPresenter from six injected pieces. Each get call takes one value from each
 * of the five providers, in the order the presenter constructor lists its parameters
 * (presentation, arguments, the API client, schedulers, subscriptions), builds a new presenter,
 * then lets the members injector fill any injected fields or methods before returning it. Nothing
 * is cached here, so two get calls give two separate presenters that share only what the providers
 * themselves share. The constructor stores every provider for later use; its null checks run only
 * with assertions enabled. create is a static shortcut that passes its arguments straight to the
 * constructor.
 */
package com.bratelor.android.manage_users.fragment.presenter;

import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.manage_users.fragment.presentation.ManageUsersPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ManageUsersPresenter_Factory implements Factory<ManageUsersPresenter> {
  private final MembersInjector<ManageUsersPresenter> membersInjector;
  private final Provider<ManageUsersPresentation> presentationProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  public ManageUsersPresenter_Factory(
      MembersInjector<ManageUsersPresenter> membersInjector,
      Provider<ManageUsersPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public ManageUsersPresenter get() {  
    // Construction comes first and member injection second, so member-injected dependencies are
    // not yet set while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ManageUsersPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            fenreRoProvider.get(),
            schedulersProvider.get(),
            subscriptionsProvider.get()));
  }

  public static Factory<ManageUsersPresenter> create(
      MembersInjector<ManageUsersPresenter> membersInjector,
      Provider<ManageUsersPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {  
    return new ManageUsersPresenter_Factory(
        membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, schedulersProvider, subscriptionsProvider);
  }
}
