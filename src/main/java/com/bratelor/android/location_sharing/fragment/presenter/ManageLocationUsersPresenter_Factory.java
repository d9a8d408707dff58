/*
 * Builds a new ManageLocationUsersPresenter on each get call by taking one value from each of
 * eight providers, in the order the presenter constructor expects. It then runs the members
 * injector over that object. create is a static shortcut to the constructor, which only stores the
 * providers and calls none of them.
 */
package com.bratelor.android.location_sharing.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.location_sharing.fragment.presentation.ManageLocationUsersPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ManageLocationUsersPresenter_Factory implements Factory<ManageLocationUsersPresenter> {
  /**
   * Runs on every presenter built by get, after its constructor has finished.
   */
  private final MembersInjector<ManageLocationUsersPresenter> membersInjector;
  private final Provider<ManageLocationUsersPresentation> presentationProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  public ManageLocationUsersPresenter_Factory(
      MembersInjector<ManageLocationUsersPresenter> membersInjector,
      Provider<ManageLocationUsersPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider) {
    // These asserts check for null only when assertions are enabled; otherwise a null provider is
    // stored and shows up only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
  }

  @Override
  public ManageLocationUsersPresenter get() {
    // Providers are asked again on every call, so whether a dependency is shared or new is decided
    // by its provider, not here. The constructor runs before the members injector, so fields the
    // injector fills are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ManageLocationUsersPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            schedulersProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            delegateProvider.get(),
            receiverProvider.get(),
            orientationLockManagerProvider.get()));
  }

  /**
   * Only forwards to the constructor; no provider is called until get.
   */
  public static Factory<ManageLocationUsersPresenter> create(
      MembersInjector<ManageLocationUsersPresenter> membersInjector,
      Provider<ManageLocationUsersPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider) {
    return new ManageLocationUsersPresenter_Factory(
        membersInjector,
        presentationProvider,
        argumentsProvider,
        schedulersProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        delegateProvider,
        receiverProvider,
        orientationLockManagerProvider);
  }
}
