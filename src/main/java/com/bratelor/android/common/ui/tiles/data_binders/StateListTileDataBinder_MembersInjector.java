/*
 * Fills the three injected fields of a StateListTileDataBinder from dagger providers. The injector
 * is built through create with the providers, then injectMembers is called for each binder. Every
 * provider's get runs on every injection.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateListTileDataBinder_MembersInjector implements MembersInjector<StateListTileDataBinder> {
  private final Provider<ClientConnManager> clientConnManager;
  private final Provider<CommonSchedulers> commonSchedulers;
  private final Provider<SubscriptionManager> subscriptionManager;

  public StateListTileDataBinder_MembersInjector(Provider<ClientConnManager> clientConnManager, Provider<CommonSchedulers> commonSchedulers, Provider<SubscriptionManager> subscriptionManager) {  
    // The asserts guard against null providers only when assertions are enabled at runtime.
    assert clientConnManager != null;
    this.clientConnManager = clientConnManager;
    assert commonSchedulers != null;
    this.commonSchedulers = commonSchedulers;
    assert subscriptionManager != null;
    this.subscriptionManager = subscriptionManager;
  }

  public static MembersInjector<StateListTileDataBinder> create(Provider<ClientConnManager> clientConnManager, Provider<CommonSchedulers> commonSchedulers, Provider<SubscriptionManager> subscriptionManager) {  
      return new StateListTileDataBinder_MembersInjector(clientConnManager, commonSchedulers, subscriptionManager);
  }

  @Override
  public void injectMembers(StateListTileDataBinder instance) {  
    injectBinder(instance);
  }

  public void injectBinder(StateListTileDataBinder instance) {  
    // This explicit check throws even with assertions off, giving a clear message instead of
    // failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because get runs on every injection, an unscoped provider hands each binder its own new
    // object.
    instance.clientConnManager = clientConnManager.get();
    instance.commonSchedulers = commonSchedulers.get();
    instance.subscriptionManager = subscriptionManager.get();
  }
}
