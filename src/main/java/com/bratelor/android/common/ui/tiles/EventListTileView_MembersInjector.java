/*
 * Fills the five injected fields of an EventListTileView, one provider per field, calling each
 * provider's get once per injectMembers call. A null view throws NullPointerException, while null
 * providers are caught by the asserts only when assertions are enabled.
 */
package com.bratelor.android.common.ui.tiles;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.clientconn.ClientConnManager;
import com.bratelor.android.notification.adapter.EventListAdapter;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class EventListTileView_MembersInjector implements MembersInjector<EventListTileView> {
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<ClientConnManager> clientConnManagerProvider;

  private final Provider<EventListAdapter> adapterProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * The view's field for this value is named booleanPreference; injectMembers pairs the two
   * despite the differing names.
   */
  private final Provider<BooleanPreference> preferenceProvider;

  public EventListTileView_MembersInjector(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<EventListAdapter> adapterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> preferenceProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert clientConnManagerProvider != null;
    this.clientConnManagerProvider = clientConnManagerProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<EventListTileView> create(
      Provider<FenreRo> fenreRoProvider,
      Provider<ClientConnManager> clientConnManagerProvider,
      Provider<EventListAdapter> adapterProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<BooleanPreference> preferenceProvider) {  
    return new EventListTileView_MembersInjector(
        fenreRoProvider, clientConnManagerProvider, adapterProvider, subscriptionManagerProvider, preferenceProvider);
  }

  @Override
  public void injectMembers(EventListTileView instance) {
    // This is an explicit check rather than an assert, so a null view fails even with assertions
    // disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get result goes straight into the view's package-visible field. Whether views share
    // instances depends on how each provider is scoped.
    instance.fenreRo = fenreRoProvider.get();
    instance.clientConnManager = clientConnManagerProvider.get();
    instance.adapter = adapterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.booleanPreference = preferenceProvider.get();
  }
}
