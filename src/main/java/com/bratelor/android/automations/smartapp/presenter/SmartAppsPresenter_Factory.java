/*
 * Dagger Factory that builds SmartAppsPresenter instances from nine providers plus a
 * MembersInjector. get() pulls one value from each provider in the presenter constructor's
 * parameter order, builds a new presenter, and runs the MembersInjector on it before returning it;
 * create is a static shortcut to the constructor.
 */
package com.bratelor.android.automations.smartapp.presenter;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class SmartAppsPresenter_Factory implements Factory<SmartAppsPresenter> {
  /**
   * Runs on each new presenter after construction; injectMembers returns that same instance.
   */
  private final MembersInjector<SmartAppsPresenter> membersInjector;
  private final Provider<SmartAppsPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  /**
   * Source of the arguments whose getValue() becomes the presenter's location ID.
   */
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppMigrationManager> migrationManagerProvider;

  public SmartAppsPresenter_Factory(
      MembersInjector<SmartAppsPresenter> membersInjector,
      Provider<SmartAppsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationManager> migrationManagerProvider) {
    // These null checks take effect only when Java assertions are enabled; without them a null
    // provider fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public SmartAppsPresenter get() {
    // Nothing is cached here, so each get() constructs a fresh presenter and calls every
    // provider's get() again; whether those return shared objects depends on their own bindings.
    // The presenter copies the location ID from the arguments during construction, so it keeps
    // that string even if the arguments object later changes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SmartAppsPresenter(
            presentationProvider.get(),
            delegateProvider.get(),
            argumentsProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            receiverProvider.get(),
            busProvider.get(),
            migrationManagerProvider.get()));
  }

  /**
   * Takes the same ten arguments in the same order as the constructor and returns the new factory
   * typed as Factory<SmartAppsPresenter>.
   */
  public static Factory<SmartAppsPresenter> create(
      MembersInjector<SmartAppsPresenter> membersInjector,
      Provider<SmartAppsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationManager> migrationManagerProvider) {
    return new SmartAppsPresenter_Factory(
        membersInjector,
        presentationProvider,
        delegateProvider,
        argumentsProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        schedulersProvider,
        receiverProvider,
        busProvider,
        migrationManagerProvider);
  }
}
