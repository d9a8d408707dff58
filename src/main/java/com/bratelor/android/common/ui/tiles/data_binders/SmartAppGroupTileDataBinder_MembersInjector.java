package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class SmartAppGroupTileDataBinder_MembersInjector
    implements MembersInjector<SmartAppGroupTileDataBinder> {
  private final Provider<ClientConnManager> clientConnManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  public SmartAppGroupTileDataBinder_MembersInjector(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Endpoint> endpointProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later on get().
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Factory that passes the providers to the constructor unchanged.
   */
  public static MembersInjector<SmartAppGroupTileDataBinder> create(
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<Endpoint> endpointProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    return new SmartAppGroupTileDataBinder_MembersInjector(
        clientConnManagerProvider,
        schedulersProvider,
        endpointProvider,
        fenreRoProvider,
        stateManagerProvider,
        subscriptionsProvider);
  }

  @Override
  public void injectMembers(SmartAppGroupTileDataBinder instance) {
    if (instance == null) {
      // Fails at once on a null target instead of at the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call takes a value from each provider, so whether binders share an instance depends on
    // how each provider is scoped.
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
