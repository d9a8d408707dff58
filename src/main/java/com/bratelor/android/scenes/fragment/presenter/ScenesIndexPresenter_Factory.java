/*
 * Builds ScenesIndexPresenter instances for Dagger. It holds one Provider per constructor
 * dependency plus a MembersInjector. Each get() pulls a value from every provider, calls the
 * presenter's constructor, then passes the new object through member injection. The static create
 * method is a shortcut to the constructor. The providers are stored once and never replaced, so
 * every get() uses the same providers but takes whatever values they hand out at that moment.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.fragment.presentation.ScenesIndexPresentation;
import com.bratelor.android.scenes.manager.ScenesManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ScenesIndexPresenter_Factory implements Factory<ScenesIndexPresenter> {
  /**
   * Run on each new presenter by MembersInjectors.injectMembers after its constructor has
   * finished, and the injected presenter is what get() returns.
   */
  private final MembersInjector<ScenesIndexPresenter> membersInjector;
  /**
   * One provider per ScenesIndexPresenter constructor parameter. get() passes their values in the
   * constructor's parameter order, so adding, removing or reordering a presenter dependency means
   * changing these fields, both constructors here, create and get together.
   */
  private final Provider<ScenesIndexPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<ScenesManager> scenesManagerProvider;
  private final Provider<HubConnectivityManager> connectivityManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  public ScenesIndexPresenter_Factory(
      MembersInjector<ScenesIndexPresenter> membersInjector,
      Provider<ScenesIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<ScenesManager> scenesManagerProvider,
      Provider<HubConnectivityManager> connectivityManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null is stored and
    // fails with a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert scenesManagerProvider != null;
    this.scenesManagerProvider = scenesManagerProvider;
    assert connectivityManagerProvider != null;
    this.connectivityManagerProvider = connectivityManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
  }

  @Override
  public ScenesIndexPresenter get() {    
    // Every call makes a new presenter and calls get() on every provider, so a provider that hands
    // out new objects gives each presenter its own dependency. The receiver value goes eighth and
    // the migration manager last, matching the presenter's networkChangeReceiver and
    // appMigrationManager parameters.
    return MembersInjectors.injectMembers(membersInjector, new ScenesIndexPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), scenesManagerProvider.get(), connectivityManagerProvider.get(), subscriptionsProvider.get(), schedulersProvider.get(), receiverProvider.get(), appMigrationManagerProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same argument order; it adds nothing beyond the
   * constructor's asserts.
   */
  public static Factory<ScenesIndexPresenter> create(
      MembersInjector<ScenesIndexPresenter> membersInjector,
      Provider<ScenesIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<ScenesManager> scenesManagerProvider,
      Provider<HubConnectivityManager> connectivityManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider) {    
    return new ScenesIndexPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, scenesManagerProvider, connectivityManagerProvider, subscriptionsProvider, schedulersProvider, receiverProvider, appMigrationManagerProvider);
  }
}
