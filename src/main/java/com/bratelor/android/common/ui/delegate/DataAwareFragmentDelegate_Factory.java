/*
 * Dagger factory that builds a DataAwareFragmentDelegate from the Fragment supplied by a provider.
 * It runs the members injector on the new instance before returning it, and create is the static
 * way to obtain the factory.
 */
package com.bratelor.android.common.ui.delegate;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DataAwareFragmentDelegate_Factory implements Factory<DataAwareFragmentDelegate> {
  private final MembersInjector<DataAwareFragmentDelegate> membersInjector;

  private final Provider<Fragment> provider;

  public DataAwareFragmentDelegate_Factory(
      MembersInjector<DataAwareFragmentDelegate> membersInjector, Provider<Fragment> provider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument only shows
    // up later, when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public DataAwareFragmentDelegate get() {
    // Each call builds a new delegate and resolves provider.get() again.
    return MembersInjectors.injectMembers(membersInjector, new DataAwareFragmentDelegate(provider.get()));
  }

  public static Factory<DataAwareFragmentDelegate> create(
      MembersInjector<DataAwareFragmentDelegate> membersInjector, Provider<Fragment> provider) {
    return new DataAwareFragmentDelegate_Factory(membersInjector, provider);
  }
}
