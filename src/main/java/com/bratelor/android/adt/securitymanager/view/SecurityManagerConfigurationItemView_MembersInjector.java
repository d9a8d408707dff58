/*
 * Fills the picasso field of a SecurityManagerConfigurationItemView with the stored Provider's get
 * result on each injectMembers call. A null view is rejected with NullPointerException.
 */
package com.bratelor.android.adt.securitymanager.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecurityManagerConfigurationItemView_MembersInjector implements MembersInjector<SecurityManagerConfigurationItemView> {
  private final Provider<Picasso> picassoProvider;

  public SecurityManagerConfigurationItemView_MembersInjector(Provider<Picasso> picassoProvider) {
    // The assert runs only when JVM assertions are enabled, so otherwise a null provider is
    // accepted here and fails only at injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SecurityManagerConfigurationItemView> create(Provider<Picasso> picassoProvider) {
    return new SecurityManagerConfigurationItemView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(SecurityManagerConfigurationItemView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
