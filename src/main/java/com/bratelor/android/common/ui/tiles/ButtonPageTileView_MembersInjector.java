/*
 * Fills the picasso field of a ButtonPageTileView from the supplied provider, calling get once per
 * injectMembers call; a null view throws NullPointerException.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonPageTileView_MembersInjector implements MembersInjector<ButtonPageTileView> {
  private final Provider<Picasso> picassoProvider;

  public ButtonPageTileView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // The assert only runs when assertions are enabled, so otherwise a null provider only shows up
    // later, in injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ButtonPageTileView> create(Provider<Picasso> picassoProvider) {  
    return new ButtonPageTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ButtonPageTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
