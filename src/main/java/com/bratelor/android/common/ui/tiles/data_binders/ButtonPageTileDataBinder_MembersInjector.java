/*
 * Dagger members injector that fills ButtonPageTileDataBinder's endpoint and bus fields, calling
 * each provider once per injection. A null instance throws a NullPointerException, and the
 * constructor asserts run only when assertions are enabled.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class ButtonPageTileDataBinder_MembersInjector
    implements MembersInjector<ButtonPageTileDataBinder> {
  private final Provider<Endpoint> endpointProvider;

  private final Provider<Bus> busProvider;

  public ButtonPageTileDataBinder_MembersInjector(
      Provider<Endpoint> endpointProvider, Provider<Bus> busProvider) {
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(ButtonPageTileDataBinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and keep these names.
    instance.endpoint = endpointProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<ButtonPageTileDataBinder> create(
      Provider<Endpoint> endpointProvider, Provider<Bus> busProvider) {
    return new ButtonPageTileDataBinder_MembersInjector(endpointProvider, busProvider);
  }
}
