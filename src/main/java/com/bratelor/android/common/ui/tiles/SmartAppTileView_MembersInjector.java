/*
 * Dagger members injector that sets SmartAppTileView's Picasso field from a provider, fetching a
 * value on every injectMembers call.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAppTileView_MembersInjector implements MembersInjector<SmartAppTileView> {
  private final Provider<Picasso> picassoProvider;

  public SmartAppTileView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SmartAppTileView> create(Provider<Picasso> picassoProvider) {
      return new SmartAppTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SmartAppTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is the only field injected. Views are bound separately by Butter Knife.
    instance.picasso = picassoProvider.get();
  }
}
