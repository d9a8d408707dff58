/*
 * Builds SecurityManagerStatusPresenter instances for dependency injection. It stores one
 * MembersInjector and eleven Providers, given through the constructor or the static create method.
 * Each get() asks every provider for one value, passes the values to the presenter constructor in
 * its parameter order, then runs the members injector on the result. Because that constructor also
 * creates a new PresenterDataHelper, each get() yields a presenter with its own helper and empty
 * saved-state fields until Icepick restores them.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.adt.securitymanager.model.SecurityManagerArguments;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.tiles.TileManager;

/**
 * Keeps no state beyond its providers, so every get() performs a complete new construction.
 */
public final class SecurityManagerStatusPresenter_Factory implements Factory<SecurityManagerStatusPresenter> {
  /**
   * Applied after construction, so anything it injects is unavailable inside the presenter
   * constructor.
   */
  private final MembersInjector<SecurityManagerStatusPresenter> membersInjector;

  private final Provider<CanopyManager> canopyManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<SecurityManagerStatusPresentation> presentationProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  /**
   * Supplies the hub, the optional Canopy and the value that the presenter uses for its requests
   * and navigation.
   */
  private final Provider<SecurityManagerArguments> argumentsProvider;

  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  /**
   * Supplies the converter that the presenter uses to turn tiles into DeviceTiles when splitting
   * monitored from unmonitored devices.
   */
  private final Provider<TileManager> tileManagerProvider;

  /**
   * The parameter order must match create() and the order used by any component code that calls
   * this constructor.
   */
  public SecurityManagerStatusPresenter_Factory(MembersInjector<SecurityManagerStatusPresenter> membersInjector, Provider<CanopyManager> canopyManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<SecurityManagerStatusPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<SecurityManagerArguments> argumentsProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider, Provider<TileManager> tileManagerProvider) {
    // These checks only run with JVM assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  @Override
  public SecurityManagerStatusPresenter get() {
    // The providers are called in the presenter constructor's order: Canopy manager, schedulers,
    // delegate, network receiver, presentation, FenreRo, subscriptions, state tiles, arguments,
    // security systems, tile manager. A throwing provider stops the build before member injection.
    return MembersInjectors.injectMembers(membersInjector, new SecurityManagerStatusPresenter(canopyManagerProvider.get(), schedulersProvider.get(), delegateProvider.get(), networkReceiverProvider.get(), presentationProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), stateTileStateManagerProvider.get(), argumentsProvider.get(), securitySystemsManagerProvider.get(), tileManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface.
   */
  public static Factory<SecurityManagerStatusPresenter> create(MembersInjector<SecurityManagerStatusPresenter> membersInjector, Provider<CanopyManager> canopyManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<NetworkChangeReceiver> networkReceiverProvider, Provider<SecurityManagerStatusPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<SecurityManagerArguments> argumentsProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider, Provider<TileManager> tileManagerProvider) {  
      // Forwards every argument unchanged. A new presenter dependency needs a matching field,
      // parameter and get() argument.
      return new SecurityManagerStatusPresenter_Factory(membersInjector, canopyManagerProvider, schedulersProvider, delegateProvider, networkReceiverProvider, presentationProvider, fenreRoProvider, subscriptionManagerProvider, stateTileStateManagerProvider, argumentsProvider, securitySystemsManagerProvider, tileManagerProvider);
  }
}
