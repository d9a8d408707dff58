/*
 * Creates DeviceIconAdapter instances for the injector. Each get builds a new adapter with a
 * Picasso and a base URL string taken from the providers, then passes it through the members
 * injector before returning it.
 */
package com.bratelor.android.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeviceIconAdapter_Factory implements Factory<DeviceIconAdapter> {
  private final MembersInjector<DeviceIconAdapter> membersInjector;
  private final Provider<Picasso> picassoProvider;
  private final Provider<String> baseUrlProvider;

  public DeviceIconAdapter_Factory(MembersInjector<DeviceIconAdapter> membersInjector, Provider<Picasso> picassoProvider, Provider<String> baseUrlProvider) {  
    // These asserts run only with assertions enabled; otherwise null arguments are stored
    // unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert baseUrlProvider != null;
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public DeviceIconAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new DeviceIconAdapter(picassoProvider.get(), baseUrlProvider.get()));
  }

  public static Factory<DeviceIconAdapter> create(MembersInjector<DeviceIconAdapter> membersInjector, Provider<Picasso> picassoProvider, Provider<String> baseUrlProvider) {  
    return new DeviceIconAdapter_Factory(membersInjector, picassoProvider, baseUrlProvider);
  }
}
