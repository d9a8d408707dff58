/*
 * Sets the picasso field of an OfflineDeviceDetailsView from a Provider given at construction.
 * injectMembers delegates to injectPicasso, which rejects a null view with NullPointerException
 * and asks the provider for a value on every call.
 */
package com.bratelor.android.devices.details.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineDeviceDetailsView_MembersInjector
    implements MembersInjector<OfflineDeviceDetailsView> {
  private final Provider<Picasso> picassoProvider;

  public OfflineDeviceDetailsView_MembersInjector(Provider<Picasso> picassoProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // only fails when injectPicasso calls get.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<OfflineDeviceDetailsView> create(Provider<Picasso> picassoProvider) {
    return new OfflineDeviceDetailsView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(OfflineDeviceDetailsView instance) {
    injectPicasso(instance);
  }

  public void injectPicasso(OfflineDeviceDetailsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
