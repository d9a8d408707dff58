/*
 * Fills a LocationListItemView's picasso field. create wraps the provider, and each injectMembers
 * call takes a Picasso from it and assigns it straight to the field, so that field must stay
 * visible to this class.
 */
package com.bratelor.android.widgets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected Picasso of a LocationListItemView from its provider.
 */
public final class LocationListItemView_MembersInjector implements MembersInjector<LocationListItemView> {
  private final Provider<Picasso> picassoProvider;

  public LocationListItemView_MembersInjector(Provider<Picasso> picassoProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, at
    // injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<LocationListItemView> create(Provider<Picasso> picassoProvider) {
    return new LocationListItemView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(LocationListItemView instance) {
    // A null view fails here with a clear message instead of at the field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
