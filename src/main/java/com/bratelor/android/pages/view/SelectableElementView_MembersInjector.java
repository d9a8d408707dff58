/*
 * Fills the Picasso field of a SelectableElementView from a provider. Each injectMembers call asks
 * the provider again, so the provider decides whether views share one instance. A null instance
 * throws NullPointerException, and create wraps a provider in a new injector.
 */
package com.bratelor.android.pages.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectableElementView_MembersInjector implements MembersInjector<SelectableElementView> {
  private final Provider<Picasso> picassoProvider;

  public SelectableElementView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(SelectableElementView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<SelectableElementView> create(
      Provider<Picasso> picassoProvider) {
    return new SelectableElementView_MembersInjector(picassoProvider);
  }
}
