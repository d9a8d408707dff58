/*
 * Builds AppMigrationProcessPresenter objects for Dagger. The constructor stores one Provider for
 * each presenter constructor argument, plus a MembersInjector. Each get() call asks every provider
 * for a value, passes the values to the presenter constructor in a fixed order, then runs member
 * injection on the new object before returning it. create() is a static shortcut to the
 * constructor, and the factory keeps no state beyond these stored references.
 */
package com.bratelor.android.appmigration.fragment.presenter;

import com.bratelor.android.appmigration.fragment.presentation.AppMigrationProcessPresentation;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.appmigration.model.AppMigrationArguments;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AppMigrationProcessPresenter_Factory implements Factory<AppMigrationProcessPresenter> {
  /**
   * Runs after construction to fill the presenter's injected fields and methods, so those members
   * are not yet set while the presenter constructor runs.
   */
  private final MembersInjector<AppMigrationProcessPresenter> membersInjector;
  /**
   * Each provider below supplies exactly one presenter constructor argument. Whether a call
   * returns a fresh or a shared object depends on how that provider is bound, not on this factory.
   */
  private final Provider<AppMigrationProcessPresentation> presentationProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;
  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<AppMigrationArguments> argumentsProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  public AppMigrationProcessPresenter_Factory(MembersInjector<AppMigrationProcessPresenter> membersInjector, Provider<AppMigrationProcessPresentation> presentationProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<AppMigrationArguments> argumentsProvider, Provider<AppMigrationManager> appMigrationManagerProvider) {  
    // These checks run only when the JVM has assertions enabled. With assertions off, a null
    // argument is stored as is and surfaces only when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
  }

  @Override
  public AppMigrationProcessPresenter get() {
    // Every call creates a new presenter and calls each provider once. The provider calls happen
    // left to right in the presenter constructor's parameter order, so adding or reordering a
    // dependency means changing both that constructor and this argument list.
    return MembersInjectors.injectMembers(membersInjector, new AppMigrationProcessPresenter(presentationProvider.get(), subscriptionManagerProvider.get(), dataAwareFragmentDelegateProvider.get(), networkChangeReceiverProvider.get(), commonSchedulersProvider.get(), fenreRoProvider.get(), argumentsProvider.get(), appMigrationManagerProvider.get()));
  }

  /**
   * Behaves exactly like the constructor, including the same argument order and null checks, but
   * returns the object typed as the Factory interface.
   */
  public static Factory<AppMigrationProcessPresenter> create(MembersInjector<AppMigrationProcessPresenter> membersInjector, Provider<AppMigrationProcessPresentation> presentationProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider, Provider<NetworkChangeReceiver> networkChangeReceiverProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<AppMigrationArguments> argumentsProvider, Provider<AppMigrationManager> appMigrationManagerProvider) {  
    return new AppMigrationProcessPresenter_Factory(membersInjector, presentationProvider, subscriptionManagerProvider, dataAwareFragmentDelegateProvider, networkChangeReceiverProvider, commonSchedulersProvider, fenreRoProvider, argumentsProvider, appMigrationManagerProvider);
  }
}
