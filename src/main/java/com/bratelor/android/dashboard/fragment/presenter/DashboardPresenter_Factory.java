/*
 * Builds DashboardPresenter instances for the dependency graph. The class holds one Provider for
 * each of the presenter's seventeen constructor parameters, plus a MembersInjector, all fixed at
 * construction. Each get() call asks every provider for a value, passes the values to the
 * constructor in a fixed order, and then lets the members injector fill the new instance's
 * injectable members. Nothing is cached here, so each call yields a new presenter, though the
 * providers themselves may hand back shared objects. The static create method does nothing beyond
 * calling the constructor.
 */
package com.bratelor.android.dashboard.fragment.presenter;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareDelegate;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.fragment.presentation.DashboardPresentation;
import com.bratelor.android.dashboard.manager.FavoritesManager;
import com.bratelor.android.dashboard.manager.PostMigrationSmartHomeMonitorManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Applied only after the constructor returns, to fill members of DashboardPresenter that are
   * injected outside its constructor, so the constructor cannot rely on them.
   */
  private final MembersInjector<DashboardPresenter> membersInjector;

  /**
   * Each Provider field from here on supplies one constructor argument. createPresenter reads them
   * in the order they are declared, which is the DashboardPresenter parameter order.
   */
  private final Provider<DashboardPresentation> presentationProvider;

  private final Provider<DataAwareDelegate> dataAwareDelegateProvider;

  /**
   * Resolved again on every createPresenter call, so each new presenter gets whatever location
   * arguments the graph binds at that moment.
   */
  private final Provider<GenericLocationArguments> genericLocationArgumentsProvider;

  private final Provider<FavoritesManager> favoritesManagerProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

  private final Provider<NetworkChangeReceiver> networkChangeReceiverProvider;

  private final Provider<PostMigrationSmartHomeMonitorManager>
      postMigrationMonitorManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<CanopyManager> canopyManagerProvider;

  private final Provider<Bus> busProvider;

  /**
   * Typed as an EnumPreference over PrimaryActivity.PrimaryNavigationIntent; the type argument
   * must match the presenter's parameter exactly for the constructor call to compile.
   */
  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>>
      primaryNavigationPreferenceProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  /**
   * Only stores the arguments; no provider is called here, so building the factory creates none of
   * the presenter's dependencies.
   */
  public DashboardPresenter_Factory(
      MembersInjector<DashboardPresenter> membersInjector,
      Provider<DashboardPresentation> presentationProvider,
      Provider<DataAwareDelegate> dataAwareDelegateProvider,
      Provider<GenericLocationArguments> genericLocationArgumentsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PostMigrationSmartHomeMonitorManager> postMigrationMonitorManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<CanopyManager> canopyManagerProvider,
      Provider<Bus> busProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider) {
    // Each assert rejects a null argument only when the JVM runs with assertions enabled. Without
    // them, a null is stored and surfaces as a NullPointerException on the first createPresenter
    // call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert genericLocationArgumentsProvider != null;
    this.genericLocationArgumentsProvider = genericLocationArgumentsProvider;
    assert favoritesManagerProvider != null;
    this.favoritesManagerProvider = favoritesManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert tvExtendConnectivityManagerProvider != null;
    this.tvExtendConnectivityManagerProvider = tvExtendConnectivityManagerProvider;
    assert networkChangeReceiverProvider != null;
    this.networkChangeReceiverProvider = networkChangeReceiverProvider;
    assert postMigrationMonitorManagerProvider != null;
    this.postMigrationMonitorManagerProvider = postMigrationMonitorManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert primaryNavigationPreferenceProvider != null;
    this.primaryNavigationPreferenceProvider = primaryNavigationPreferenceProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    return createPresenter();
  }

  /**
   * All seventeen providers are resolved first, left to right as Java evaluates the argument list.
   * The constructor runs next, then injectMembers fills the remaining members and returns that
   * same instance. A provider that throws ends the call before any presenter exists.
   */
  public DashboardPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new DashboardPresenter(
            presentationProvider.get(),
            dataAwareDelegateProvider.get(),
            genericLocationArgumentsProvider.get(),
            favoritesManagerProvider.get(),
            clientConnManagerProvider.get(),
            hubConnectivityManagerProvider.get(),
            tvExtendConnectivityManagerProvider.get(),
            networkChangeReceiverProvider.get(),
            postMigrationMonitorManagerProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            commonSchedulersProvider.get(),
            canopyManagerProvider.get(),
            busProvider.get(),
            primaryNavigationPreferenceProvider.get(),
            featureToggleProvider.get(),
            securitySystemsManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor that returns the result as the Factory interface. Its
   * parameter list mirrors the constructor one for one.
   */
  public static Factory<DashboardPresenter> create(
      MembersInjector<DashboardPresenter> membersInjector,
      Provider<DashboardPresentation> presentationProvider,
      Provider<DataAwareDelegate> dataAwareDelegateProvider,
      Provider<GenericLocationArguments> genericLocationArgumentsProvider,
      Provider<FavoritesManager> favoritesManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<NetworkChangeReceiver> networkChangeReceiverProvider,
      Provider<PostMigrationSmartHomeMonitorManager> postMigrationMonitorManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<CanopyManager> canopyManagerProvider,
      Provider<Bus> busProvider,
      Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> primaryNavigationPreferenceProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider) {
    return new DashboardPresenter_Factory(
        membersInjector,
        presentationProvider,
        dataAwareDelegateProvider,
        genericLocationArgumentsProvider,
        favoritesManagerProvider,
        clientConnManagerProvider,
        hubConnectivityManagerProvider,
        tvExtendConnectivityManagerProvider,
        networkChangeReceiverProvider,
        postMigrationMonitorManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        commonSchedulersProvider,
        canopyManagerProvider,
        busProvider,
        primaryNavigationPreferenceProvider,
        featureToggleProvider,
        securitySystemsManagerProvider);
  }
}
