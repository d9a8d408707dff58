/*
 * Dagger members injector that fills the picasso field of a StateListListItemView from a provider.
 * create builds an injector around a given provider, and injectMembers draws one value from it for
 * each instance injected.
 */
package com.bratelor.android.widgets;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StateListListItemView_MembersInjector implements MembersInjector<StateListListItemView> {
  private final Provider<Picasso> picassoProvider;

  public StateListListItemView_MembersInjector(Provider<Picasso> picassoProvider) {
    // This check only runs when Java assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(StateListListItemView instance) {
    // A null instance is rejected with an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each injection, so whether rows share one Picasso depends on
    // the provider's scope.
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<StateListListItemView> create(Provider<Picasso> picassoProvider) {
    return new StateListListItemView_MembersInjector(picassoProvider);
  }
}
