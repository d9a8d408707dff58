/*
 * Dagger members injector that fills ButtonHrefTileDataBinder's endpoint and intentManager fields,
 * calling each provider once per injection. A null instance throws a NullPointerException, and the
 * constructor asserts only check the providers when assertions are enabled.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.util.IntentManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;

public final class ButtonHrefTileDataBinder_MembersInjector
    implements MembersInjector<ButtonHrefTileDataBinder> {
  private final Provider<Endpoint> endpointProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public ButtonHrefTileDataBinder_MembersInjector(
      Provider<Endpoint> endpointProvider, Provider<IntentManager> intentManagerProvider) {
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(ButtonHrefTileDataBinder instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must stay non-private and keep these names.
    instance.endpoint = endpointProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }

  public static MembersInjector<ButtonHrefTileDataBinder> create(
      Provider<Endpoint> endpointProvider, Provider<IntentManager> intentManagerProvider) {
    return new ButtonHrefTileDataBinder_MembersInjector(endpointProvider, intentManagerProvider);
  }
}
