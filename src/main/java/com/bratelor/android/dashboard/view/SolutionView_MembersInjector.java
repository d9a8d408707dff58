/*
 * Fills SolutionView's picasso field from a Provider. Both create and the constructor wrap the
 * provider, and injectMembers asks the provider for a value on each call. A null view is rejected
 * with NullPointerException.
 */
package com.bratelor.android.dashboard.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SolutionView_MembersInjector implements MembersInjector<SolutionView> {
  private final Provider<Picasso> picassoProvider;

  public SolutionView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // The null check runs only when assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SolutionView> create(Provider<Picasso> picassoProvider) {  
      return new SolutionView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SolutionView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
