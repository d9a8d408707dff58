/*
 * Builds RoomDetailsPresenter instances for Dagger. It holds one provider for each constructor
 * argument plus a members injector. Each get call asks every provider for a value, constructs the
 * presenter with them and then runs member injection on the finished object. The static create
 * method returns the same factory as the constructor and takes the same arguments.
 */
package com.bratelor.android.rooms.details.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.devicehealth.TvExtendConnectivityManager;
import com.bratelor.android.rooms.details.model.RoomDetailsArguments;
import com.bratelor.android.rooms.details.presentation.RoomDetailsPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RoomDetailsPresenter_Factory implements Factory<RoomDetailsPresenter> {
  /**
   * Applied after construction, so any injected fields or methods are set on a presenter whose
   * constructor has already run.
   */
  private final MembersInjector<RoomDetailsPresenter> membersInjector;
  private final Provider<RoomDetailsPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<HubConnectivityManager> hubConnectivityProvider;
  private final Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider;
  private final Provider<StateTileStateManager> stateTileStateProvider;
  private final Provider<DisplayableTileConverter> tileConverterProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  /**
   * Supplies the room and location ids that the presenter reads in its constructor.
   */
  private final Provider<RoomDetailsArguments> argumentsProvider;

  public RoomDetailsPresenter_Factory(MembersInjector<RoomDetailsPresenter> membersInjector, Provider<RoomDetailsPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<HubConnectivityManager> hubConnectivityProvider, Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider, Provider<StateTileStateManager> stateTileStateProvider, Provider<DisplayableTileConverter> tileConverterProvider, Provider<CommonSchedulers> schedulersProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<RoomDetailsArguments> argumentsProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert hubConnectivityProvider != null;
    this.hubConnectivityProvider = hubConnectivityProvider;
    assert tvExtendConnectivityProvider != null;
    this.tvExtendConnectivityProvider = tvExtendConnectivityProvider;
    assert stateTileStateProvider != null;
    this.stateTileStateProvider = stateTileStateProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public RoomDetailsPresenter get() {  
    // Provider values are passed in the presenter constructor's parameter order, so adding or
    // reordering a dependency needs the same change in this call, in the fields and in both
    // factory signatures. Each get call requests new values from every provider, and whether they
    // are shared instances depends on how each provider is bound.
    return MembersInjectors.injectMembers(membersInjector, new RoomDetailsPresenter(presentationProvider.get(), delegateProvider.get(), fenreRoProvider.get(), busProvider.get(), subscriptionManagerProvider.get(), hubConnectivityProvider.get(), tvExtendConnectivityProvider.get(), stateTileStateProvider.get(), tileConverterProvider.get(), schedulersProvider.get(), receiverProvider.get(), argumentsProvider.get()));
  }

  /**
   * Gives generated component code a static entry point; it only forwards the arguments to the
   * constructor.
   */
  public static Factory<RoomDetailsPresenter> create(MembersInjector<RoomDetailsPresenter> membersInjector, Provider<RoomDetailsPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<HubConnectivityManager> hubConnectivityProvider, Provider<TvExtendConnectivityManager> tvExtendConnectivityProvider, Provider<StateTileStateManager> stateTileStateProvider, Provider<DisplayableTileConverter> tileConverterProvider, Provider<CommonSchedulers> schedulersProvider, Provider<NetworkChangeReceiver> receiverProvider, Provider<RoomDetailsArguments> argumentsProvider) {  
    return new RoomDetailsPresenter_Factory(membersInjector, presentationProvider, delegateProvider, fenreRoProvider, busProvider, subscriptionManagerProvider, hubConnectivityProvider, tvExtendConnectivityProvider, stateTileStateProvider, tileConverterProvider, schedulersProvider, receiverProvider, argumentsProvider);
  }
}
