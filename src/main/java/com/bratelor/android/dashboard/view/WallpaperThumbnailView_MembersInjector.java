/*
 * Fills WallpaperThumbnailView's picasso field from a Provider. The constructor and the static
 * create factory both just wrap the provider, and injectMembers asks the provider for a value each
 * time it runs. Passing a null view throws NullPointerException before the provider is touched.
 */
package com.bratelor.android.dashboard.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WallpaperThumbnailView_MembersInjector implements MembersInjector<WallpaperThumbnailView> {
  private final Provider<Picasso> picassoProvider;

  public WallpaperThumbnailView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // This guard runs only when assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<WallpaperThumbnailView> create(Provider<Picasso> picassoProvider) {  
      return new WallpaperThumbnailView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(WallpaperThumbnailView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
