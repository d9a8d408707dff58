/*
 * Gives DeviceSettingsView its Picasso. create wraps a provider, and injectMembers throws on a
 * null view, then assigns the provider's current instance to picasso.
 */
package com.bratelor.android.scenes.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceSettingsView_MembersInjector implements MembersInjector<DeviceSettingsView> {
  private final Provider<Picasso> picassoProvider;

  public DeviceSettingsView_MembersInjector(Provider<Picasso> picassoProvider) {
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(DeviceSettingsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether views share one Picasso depends on the
    // provider's scope.
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<DeviceSettingsView> create(Provider<Picasso> picassoProvider) {
    return new DeviceSettingsView_MembersInjector(picassoProvider);
  }
}
