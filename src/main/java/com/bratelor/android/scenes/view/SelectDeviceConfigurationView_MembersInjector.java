/*
 * Gives SelectDeviceConfigurationView its Picasso. create wraps a provider, and injectMembers
 * throws on a null view, then assigns the provider's instance to the picasso field.
 */
package com.bratelor.android.scenes.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDeviceConfigurationView_MembersInjector implements MembersInjector<SelectDeviceConfigurationView> {
  private final Provider<Picasso> picassoProvider;

  public SelectDeviceConfigurationView_MembersInjector(Provider<Picasso> picassoProvider) {
    // This check runs only with assertions enabled; otherwise a null provider is accepted and
    // fails at the first injectMembers call.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(SelectDeviceConfigurationView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }

  public static MembersInjector<SelectDeviceConfigurationView> create(Provider<Picasso> picassoProvider) {
    return new SelectDeviceConfigurationView_MembersInjector(picassoProvider);
  }
}
