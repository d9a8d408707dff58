/*
 * Builds RoutineIndexPresenter instances for Dagger. The factory holds one Provider for each
 * constructor argument plus a MembersInjector. Each get() call pulls a value from every provider,
 * passes the values to the presenter's constructor, then runs member injection on the new object
 * before returning it. create() builds the factory from the same fifteen arguments as the
 * constructor. The factory keeps no state besides these final references, so how each Provider was
 * bound decides whether presenters share dependencies.
 */
package com.bratelor.android.automations.routine.presenter;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.automations.routine.presentation.RoutineIndexPresentation;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.common.AllWidgetUpdater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Implements Dagger's Factory, so a component can keep this object wherever a Provider of
 * RoutineIndexPresenter is needed and call get() when it needs one.
 */
public final class RoutineIndexPresenter_Factory implements Factory<RoutineIndexPresenter> {
  /**
   * Used in get() after the constructor has run, for the presenter members that are injected by
   * field or method rather than passed to the constructor.
   */
  private final MembersInjector<RoutineIndexPresenter> routineIndexPresenterMembersInjector;

  private final Provider<RoutineIndexPresentation> routineIndexPresentationProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

  private final Provider<GenericLocationArguments> locationArgumentsProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider;

  private final Provider<AllWidgetUpdater> allWidgetUpdaterProvider;

  /**
   * Supplies the NetworkChangeReceiver argument. The field name differs from the type, but the
   * value goes straight into the presenter's constructor as the thirteenth argument.
   */
  private final Provider<NetworkChangeReceiver> networkChangeBroadcastReceiverProvider;

  /**
   * Any StringPreference binding fits this type, so the presenter gets whichever one the component
   * wires in here. It is the last of the 14 constructor arguments.
   */
  private final Provider<StringPreference> searchQueryPreferenceProvider;

  /**
   * Only stores the fifteen references and calls none of them, so no dependency is created until
   * get() runs.
   */
  public RoutineIndexPresenter_Factory(
      MembersInjector<RoutineIndexPresenter> routineIndexPresenterMembersInjector,
      Provider<RoutineIndexPresentation> routineIndexPresentationProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<NetworkChangeReceiver> networkChangeBroadcastReceiverProvider,
      Provider<StringPreference> searchQueryPreferenceProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and shows up as a NullPointerException on the first get().
    assert routineIndexPresenterMembersInjector != null;
    this.routineIndexPresenterMembersInjector = routineIndexPresenterMembersInjector;
    assert routineIndexPresentationProvider != null;
    this.routineIndexPresentationProvider = routineIndexPresentationProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert locationArgumentsProvider != null;
    this.locationArgumentsProvider = locationArgumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert tvExtendConnectivityManagerProvider != null;
    this.tvExtendConnectivityManagerProvider = tvExtendConnectivityManagerProvider;
    assert allWidgetUpdaterProvider != null;
    this.allWidgetUpdaterProvider = allWidgetUpdaterProvider;
    assert networkChangeBroadcastReceiverProvider != null;
    this.networkChangeBroadcastReceiverProvider = networkChangeBroadcastReceiverProvider;
    assert searchQueryPreferenceProvider != null;
    this.searchQueryPreferenceProvider = searchQueryPreferenceProvider;
  }

  /**
   * Each call builds a new presenter. Calling get() twice asks every one of the 14 providers twice
   * and constructs two RoutineIndexPresenter objects, whether or not the providers return the same
   * dependency instances.
   */
  @Override
  public RoutineIndexPresenter get() {
    // Arguments are passed by position, so their order must match RoutineIndexPresenter's
    // constructor parameters. Member injection then runs on the fully constructed object, and that
    // injected instance is what get() returns.
    return MembersInjectors.injectMembers(
        routineIndexPresenterMembersInjector,
        new RoutineIndexPresenter(
            routineIndexPresentationProvider.get(),
            dataAwareFragmentDelegateProvider.get(),
            locationArgumentsProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            appMigrationManagerProvider.get(),
            commonSchedulersProvider.get(),
            orientationLockManagerProvider.get(),
            clientConnManagerProvider.get(),
            hubConnectivityManagerProvider.get(),
            tvExtendConnectivityManagerProvider.get(),
            allWidgetUpdaterProvider.get(),
            networkChangeBroadcastReceiverProvider.get(),
            searchQueryPreferenceProvider.get()));
  }

  /**
   * Static entry point that forwards to the constructor, so callers can hold the result as a plain
   * Factory without naming this class.
   */
  public static Factory<RoutineIndexPresenter> create(
      MembersInjector<RoutineIndexPresenter> routineIndexPresenterMembersInjector,
      Provider<RoutineIndexPresentation> routineIndexPresentationProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AppMigrationManager> appMigrationManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<OrientationLockManager> orientationLockManagerProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<TvExtendConnectivityManager> tvExtendConnectivityManagerProvider,
      Provider<AllWidgetUpdater> allWidgetUpdaterProvider,
      Provider<NetworkChangeReceiver> networkChangeBroadcastReceiverProvider,
      Provider<StringPreference> searchQueryPreferenceProvider) {
    // Nothing is checked here beyond the constructor's asserts.
    return new RoutineIndexPresenter_Factory(
        routineIndexPresenterMembersInjector,
        routineIndexPresentationProvider,
        dataAwareFragmentDelegateProvider,
        locationArgumentsProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        appMigrationManagerProvider,
        commonSchedulersProvider,
        orientationLockManagerProvider,
        clientConnManagerProvider,
        hubConnectivityManagerProvider,
        tvExtendConnectivityManagerProvider,
        allWidgetUpdaterProvider,
        networkChangeBroadcastReceiverProvider,
        searchQueryPreferenceProvider);
  }
}
