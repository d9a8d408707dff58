/*
 * Sets TileCardView's tileAdapter from its provider with a fresh get on every injection; the
 * assert rejects a null provider only when assertions are enabled, and a null view throws
 * NullPointerException.
 */
package com.bratelor.android.common.ui.cards;

import com.bratelor.android.common.ui.matrix.TileAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TileCardView_MembersInjector implements MembersInjector<TileCardView> {
  private final Provider<TileAdapter> tileAdapterProvider;

  public TileCardView_MembersInjector(Provider<TileAdapter> tileAdapterProvider) {
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  @Override
  public void injectMembers(TileCardView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tileAdapter = tileAdapterProvider.get();
  }

  public static MembersInjector<TileCardView> create(Provider<TileAdapter> tileAdapterProvider) {
    return new TileCardView_MembersInjector(tileAdapterProvider);
  }
}
