/*
 * Builds DeviceIndexPresenter instances for the Dagger graph. It holds one provider for each of
 * the presenter's twelve constructor parameters plus a members injector. Each get call asks every
 * provider for a value, constructs the presenter with them in parameter order, then runs member
 * injection on the new instance and returns it. The static create method wraps the constructor, so
 * both give an equivalent factory.
 */
package com.bratelor.android.devices.index.presenter;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.devices.index.presentation.DeviceIndexPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceIndexPresenter_Factory implements Factory<DeviceIndexPresenter> {
  /**
   * Applied to each presenter after it is constructed in get, not before.
   */
  private final MembersInjector<DeviceIndexPresenter> membersInjector;
  /**
   * Providers are declared in the same order as the presenter constructor's parameters, which get
   * relies on when it passes their values positionally.
   */
  private final Provider<DeviceIndexPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<HubConnectivityManager> hubConnectivityProvider;
  private final Provider<TvExtendConnectivityManager> tvConnectivityProvider;
  private final Provider<CoachingTipManager> coachingTipsProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  /**
   * Its value is passed to the presenter constructor, which hands it to the data helper instead of
   * storing it in a field.
   */
  private final Provider<NetworkChangeReceiver> networkReceiverProvider;
  private final Provider<AppMigrationManager> appMigrationProvider;

  public DeviceIndexPresenter_Factory(
      MembersInjector<DeviceIndexPresenter> membersInjector,
      Provider<DeviceIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityProvider,
      Provider<TvExtendConnectivityManager> tvConnectivityProvider,
      Provider<CoachingTipManager> coachingTipsProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<AppMigrationManager> appMigrationProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and get fails with a NullPointerException when it calls that provider.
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
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert hubConnectivityProvider != null;
    this.hubConnectivityProvider = hubConnectivityProvider;
    assert tvConnectivityProvider != null;
    this.tvConnectivityProvider = tvConnectivityProvider;
    assert coachingTipsProvider != null;
    this.coachingTipsProvider = coachingTipsProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
    assert appMigrationProvider != null;
    this.appMigrationProvider = appMigrationProvider;
  }

  @Override
  public DeviceIndexPresenter get() {  
    // Every provider is called once per get, so whether a presenter shares an instance with
    // earlier ones depends on each provider's binding. The presenter goes through member injection
    // before it is returned.
    return MembersInjectors.injectMembers(membersInjector, new DeviceIndexPresenter(
        presentationProvider.get(),
        delegateProvider.get(),
        argumentsProvider.get(),
        fenreRoProvider.get(),
        subscriptionsProvider.get(),
        schedulersProvider.get(),
        hubConnectivityProvider.get(),
        tvConnectivityProvider.get(),
        coachingTipsProvider.get(),
        eventPublisherProvider.get(),
        networkReceiverProvider.get(),
        appMigrationProvider.get()));
  }

  /**
   * Passes its arguments through in the same order the constructor takes them.
   */
  public static Factory<DeviceIndexPresenter> create(
      MembersInjector<DeviceIndexPresenter> membersInjector,
      Provider<DeviceIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<HubConnectivityManager> hubConnectivityProvider,
      Provider<TvExtendConnectivityManager> tvConnectivityProvider,
      Provider<CoachingTipManager> coachingTipsProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<AppMigrationManager> appMigrationProvider) {  
    return new DeviceIndexPresenter_Factory(
        membersInjector,
        presentationProvider,
        delegateProvider,
        argumentsProvider,
        fenreRoProvider,
        subscriptionsProvider,
        schedulersProvider,
        hubConnectivityProvider,
        tvConnectivityProvider,
        coachingTipsProvider,
        eventPublisherProvider,
        networkReceiverProvider,
        appMigrationProvider);
  }
}
