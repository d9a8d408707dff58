/*
 * Injects a Picasso instance into an EnumTileView. create wraps a provider, and each injectMembers
 * call asks that provider for a value and assigns it to the view's picasso field. A null target is
 * rejected with a NullPointerException.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnumTileView_MembersInjector implements MembersInjector<EnumTileView> {
  private final Provider<Picasso> picassoProvider;

  public EnumTileView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(EnumTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<EnumTileView> create(Provider<Picasso> picassoProvider) {
    return new EnumTileView_MembersInjector(picassoProvider);
  }
}
