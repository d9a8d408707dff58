/*
 * Fills a ButtonHrefTileView's picasso field from a provider, asking it for a Picasso on each
 * injectMembers call. A null view is rejected with NullPointerException before the provider is
 * touched.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ButtonHrefTileView_MembersInjector implements MembersInjector<ButtonHrefTileView> {
  private final Provider<Picasso> picassoProvider;

  public ButtonHrefTileView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // Only checked when assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ButtonHrefTileView> create(Provider<Picasso> picassoProvider) {  
      return new ButtonHrefTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ButtonHrefTileView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
