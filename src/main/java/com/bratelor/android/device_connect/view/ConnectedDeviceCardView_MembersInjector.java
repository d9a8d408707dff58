/*
 * Injects ConnectedDeviceCardView's picasso field for Dagger from a Picasso provider. create wraps
 * the provider in a new injector. injectMembers throws NullPointerException for a null view;
 * otherwise it sets picasso to the result of provider.get().
 */
package com.bratelor.android.device_connect.view;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConnectedDeviceCardView_MembersInjector implements MembersInjector<ConnectedDeviceCardView> {
  private final Provider<Picasso> picassoProvider;

  public ConnectedDeviceCardView_MembersInjector(Provider<Picasso> picassoProvider) {  
    // Checked only when Java assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ConnectedDeviceCardView> create(Provider<Picasso> picassoProvider) {
      return new ConnectedDeviceCardView_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ConnectedDeviceCardView instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.picasso = picassoProvider.get();
  }

}
