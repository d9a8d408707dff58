/*
 * Sets the picasso field of a ModuleSummaryView from a Picasso Provider that it holds from
 * construction onward.
 */
package com.bratelor.android.solution;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleSummaryView_MembersInjector implements MembersInjector<ModuleSummaryView> {
  private final Provider<Picasso> picassoProvider;

  public ModuleSummaryView_MembersInjector(Provider<Picasso> picassoProvider) {  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ModuleSummaryView> create(Provider<Picasso> picassoProvider) {  
    return new ModuleSummaryView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ModuleSummaryView instance) {  
    // A null instance is rejected with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether views share one Picasso depends
    // on that provider.
    instance.picasso = picassoProvider.get();
  }
}
