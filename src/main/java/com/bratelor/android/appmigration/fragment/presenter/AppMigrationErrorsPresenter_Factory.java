/*
 * Dagger factory for AppMigrationErrorsPresenter. It keeps a members injector and eight providers;
 * each get() asks every provider for one value, passes them to the presenter constructor in its
 * declared order, then applies member injection to the result. create wraps the same nine
 * arguments in a new factory.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationErrorPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationErrorsArgument;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AppMigrationErrorsPresenter_Factory implements Factory<AppMigrationErrorsPresenter> {
  private final MembersInjector<AppMigrationErrorsPresenter> membersInjector;

  private final Provider<AppMigrationErrorsArgument> argumentsProvider;

  private final Provider<AppMigrationManager> managerProvider;

  private final Provider<AppMigrationErrorPresentation> presentationProvider;

  /**
   * The schedulers value is stored by the presenter and also handed to its data helper.
   */
  private final Provider<CommonSchedulers> schedulersProvider;

  /**
   * The presenter does not keep the delegate or the network receiver; it uses them only to build
   * its PresenterDataHelper.
   */
  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  private final Provider<NetworkChangeReceiver> receiverProvider;

  private final Provider<FenreRo> fenreRoProvider;

  /**
   * Yields the subscription manager that holds the location request and is refreshed and cleared
   * on resume and pause.
   */
  private final Provider<SubscriptionManager> subscriptionProvider;

  public AppMigrationErrorsPresenter_Factory(
      MembersInjector<AppMigrationErrorsPresenter> membersInjector,
      Provider<AppMigrationErrorsArgument> argumentsProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationErrorPresentation> presentationProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionProvider) {
    // Each check runs only with assertions enabled; without them a null provider is stored and
    // fails when get() first calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionProvider != null;
    this.subscriptionProvider = subscriptionProvider;
  }

  @Override
  public AppMigrationErrorsPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AppMigrationErrorsPresenter(
            argumentsProvider.get(),
            managerProvider.get(),
            presentationProvider.get(),
            schedulersProvider.get(),
            delegateProvider.get(),
            receiverProvider.get(),
            fenreRoProvider.get(),
            subscriptionProvider.get()));
  }

  /**
   * Static entry point taking the same nine arguments as the constructor, in the same order.
   */
  public static Factory<AppMigrationErrorsPresenter> create(
      MembersInjector<AppMigrationErrorsPresenter> membersInjector,
      Provider<AppMigrationErrorsArgument> argumentsProvider,
      Provider<AppMigrationManager> managerProvider,
      Provider<AppMigrationErrorPresentation> presentationProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionProvider) {
    return new AppMigrationErrorsPresenter_Factory(
        membersInjector,
        argumentsProvider,
        managerProvider,
        presentationProvider,
        schedulersProvider,
        delegateProvider,
        receiverProvider,
        fenreRoProvider,
        subscriptionProvider);
  }
}
