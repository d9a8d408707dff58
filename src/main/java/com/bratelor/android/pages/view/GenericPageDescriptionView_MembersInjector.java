/*
 * Dagger members injector that sets the picasso field of a GenericPageDescriptionView from its
 * provider, reading the provider on each injectMembers call. A null instance is rejected with a
 * NullPointerException before anything is assigned.
 */
package com.bratelor.android.pages.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericPageDescriptionView_MembersInjector
    implements MembersInjector<GenericPageDescriptionView> {
  private final Provider<Picasso> picassoProvider;

  public GenericPageDescriptionView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(GenericPageDescriptionView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<GenericPageDescriptionView> create(
      Provider<Picasso> picassoProvider) {
    return new GenericPageDescriptionView_MembersInjector(picassoProvider);
  }
}
