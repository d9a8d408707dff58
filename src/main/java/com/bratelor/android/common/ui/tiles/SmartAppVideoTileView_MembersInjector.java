/*
 * Dagger members injector that sets SmartAppVideoTileView's Picasso field from a provider each
 * time injectMembers runs.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmartAppVideoTileView_MembersInjector implements MembersInjector<SmartAppVideoTileView> {
  private final Provider<Picasso> picassoProvider;

  public SmartAppVideoTileView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SmartAppVideoTileView> create(Provider<Picasso> picassoProvider) {
      return new SmartAppVideoTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SmartAppVideoTileView instance) {
    // A null target fails with NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
