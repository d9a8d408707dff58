/*
 * Sets the picasso field of an ExploreTileView from the supplied provider on each injectMembers
 * call. A null view throws NullPointerException, while the constructor's null check on the
 * provider runs only with assertions enabled.
 */
package com.bratelor.android.common.ui.tiles;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExploreTileView_MembersInjector implements MembersInjector<ExploreTileView> {
  private final Provider<Picasso> picassoProvider;

  public ExploreTileView_MembersInjector(Provider<Picasso> picassoProvider) {  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ExploreTileView> create(Provider<Picasso> picassoProvider) {  
    return new ExploreTileView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ExploreTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
