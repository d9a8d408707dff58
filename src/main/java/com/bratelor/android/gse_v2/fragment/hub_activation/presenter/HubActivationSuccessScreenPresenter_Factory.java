/*
 * Builds HubActivationSuccessScreenPresenter objects for dependency injection. create stores a
 * members injector and eleven providers covering the view, hub, location, setup utility,
 * schedulers, subscriptions, FenreRo, tile state manager, support manager, abort dialog visibility
 * and debug manager. Each get call draws one value from every provider, passes them to the
 * presenter constructor in that order, and then runs the members injector on the result. The order
 * matters because the constructor forwards the first eight of its parameters, with abort dialog
 * visibility and the debug manager, to its base presenter.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.HubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.manager.GseSupportManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;
import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public final class HubActivationSuccessScreenPresenter_Factory implements Factory<HubActivationSuccessScreenPresenter> {
  /**
   * Runs field and method injection on each presenter after its constructor returns.
   */
  private final MembersInjector<HubActivationSuccessScreenPresenter> membersInjector;

  private final Provider<HubActivationSuccessScreenPresentation> presentationProvider;

  /**
   * Hub and location are drawn anew on each get, so each presenter sees whatever the provider
   * yields at creation time.
   */
  private final Provider<Hub> hubProvider;

  private final Provider<Location> locationProvider;

  private final Provider<HubSetupUtility> hubSetupUtilityProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies the FenreRo client that the presenter uses for devices, device types, tiles and
   * support info.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<GseSupportManager> supportManagerProvider;

  private final Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider;

  /**
   * Supplies the manager whose hardware type override decides which branch the presenter's screen
   * methods take.
   */
  private final Provider<GseDebugManager> gseDebugManagerProvider;

  /**
   * Each assert checks for null only when assertions are enabled at runtime. Without them a null
   * provider is kept and only fails when get calls it.
   */
  public HubActivationSuccessScreenPresenter_Factory(MembersInjector<HubActivationSuccessScreenPresenter> membersInjector, Provider<HubActivationSuccessScreenPresentation> presentationProvider, Provider<Hub> hubProvider, Provider<Location> locationProvider, Provider<HubSetupUtility> hubSetupUtilityProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<GseSupportManager> supportManagerProvider, Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider, Provider<GseDebugManager> gseDebugManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert hubSetupUtilityProvider != null;
    this.hubSetupUtilityProvider = hubSetupUtilityProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert supportManagerProvider != null;
    this.supportManagerProvider = supportManagerProvider;
    assert abortDialogVisibilityProvider != null;
    this.abortDialogVisibilityProvider = abortDialogVisibilityProvider;
    assert gseDebugManagerProvider != null;
    this.gseDebugManagerProvider = gseDebugManagerProvider;
  }

  @Override
  public HubActivationSuccessScreenPresenter get() {  
    // Provider values are passed positionally. Swapping two arguments of the same type, such as
    // hub and location providers wired to each other, would compile only if the types matched, so
    // the order shown must match the constructor.
    return MembersInjectors.injectMembers(membersInjector, new HubActivationSuccessScreenPresenter(presentationProvider.get(), hubProvider.get(), locationProvider.get(), hubSetupUtilityProvider.get(), schedulersProvider.get(), subscriptionManagerProvider.get(), fenreRoProvider.get(), stateTileStateManagerProvider.get(), supportManagerProvider.get(), abortDialogVisibilityProvider.get(), gseDebugManagerProvider.get()));
  }

  public static Factory<HubActivationSuccessScreenPresenter> create(MembersInjector<HubActivationSuccessScreenPresenter> membersInjector, Provider<HubActivationSuccessScreenPresentation> presentationProvider, Provider<Hub> hubProvider, Provider<Location> locationProvider, Provider<HubSetupUtility> hubSetupUtilityProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateTileStateManagerProvider, Provider<GseSupportManager> supportManagerProvider, Provider<AbortDialogVisibilityProvider> abortDialogVisibilityProvider, Provider<GseDebugManager> gseDebugManagerProvider) {  
    // Static entry point that returns the new factory typed as the Factory interface.
    return new HubActivationSuccessScreenPresenter_Factory(membersInjector, presentationProvider, hubProvider, locationProvider, hubSetupUtilityProvider, schedulersProvider, subscriptionManagerProvider, fenreRoProvider, stateTileStateManagerProvider, supportManagerProvider, abortDialogVisibilityProvider, gseDebugManagerProvider);
  }
}
