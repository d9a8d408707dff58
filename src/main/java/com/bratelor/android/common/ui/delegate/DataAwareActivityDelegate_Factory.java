/*
 * Dagger factory that builds a DataAwareActivityDelegate from the Activity supplied by a provider.
 * It runs the members injector on the new instance before returning it, and create is the static
 * way to obtain the factory.
 */
package com.bratelor.android.common.ui.delegate;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataAwareActivityDelegate_Factory implements Factory<DataAwareActivityDelegate> {
  private final MembersInjector<DataAwareActivityDelegate> membersInjector;

  private final Provider<Activity> provider;

  public DataAwareActivityDelegate_Factory(
      MembersInjector<DataAwareActivityDelegate> membersInjector, Provider<Activity> provider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument only shows
    // up later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public DataAwareActivityDelegate get() {
    // Each call builds a new delegate and resolves provider.get() again.
    return MembersInjectors.injectMembers(membersInjector, new DataAwareActivityDelegate(provider.get()));
  }

  public static Factory<DataAwareActivityDelegate> create(
      MembersInjector<DataAwareActivityDelegate> membersInjector, Provider<Activity> provider) {
    return new DataAwareActivityDelegate_Factory(membersInjector, provider);
  }
}
