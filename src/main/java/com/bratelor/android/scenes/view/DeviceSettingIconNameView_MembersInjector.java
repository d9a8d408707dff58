/*
 * Sets the picasso field of a DeviceSettingIconNameView from a Provider, asking the provider for
 * an instance on each injection.
 */
package com.bratelor.android.scenes.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingIconNameView_MembersInjector
    implements MembersInjector<DeviceSettingIconNameView> {
  private final Provider<Picasso> picassoProvider;

  public DeviceSettingIconNameView_MembersInjector(Provider<Picasso> picassoProvider) {
    // The assert runs only when Java assertions are enabled. Without them, a null provider is
    // stored and fails on the first injection.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<DeviceSettingIconNameView> create(
      Provider<Picasso> picassoProvider) {
    return new DeviceSettingIconNameView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(DeviceSettingIconNameView instance) {
    // A null view throws NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }
}
