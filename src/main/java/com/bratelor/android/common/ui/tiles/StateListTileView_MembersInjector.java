/*
 * Dagger members injector that sets StateListTileView's Picasso and EventTileAdapter fields from
 * their providers. The view's constructor builds its adapter from eventTileAdapter, so injection
 * has to finish before that point.
 */
package com.bratelor.android.common.ui.tiles;

import com.bratelor.android.notification.adapter.EventTileAdapter;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateListTileView_MembersInjector implements MembersInjector<StateListTileView> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<EventTileAdapter> eventTileAdapterProvider;

  public StateListTileView_MembersInjector(Provider<Picasso> picassoProvider, Provider<EventTileAdapter> eventTileAdapterProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert eventTileAdapterProvider != null;
    this.eventTileAdapterProvider = eventTileAdapterProvider;
  }

  public static MembersInjector<StateListTileView> create(Provider<Picasso> picassoProvider, Provider<EventTileAdapter> eventTileAdapterProvider) {
      return new StateListTileView_MembersInjector(picassoProvider, eventTileAdapterProvider);
  }

  @Override
  public void injectMembers(StateListTileView instance) {
    // A null instance throws before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields are fetched fresh from their providers on each call.
    instance.picasso = picassoProvider.get();
    instance.eventTileAdapter = eventTileAdapterProvider.get();
  }
}
