/*
 * Dagger factory producing a new FragmentPermissionManager per get(): it asks the provider for a
 * Fragment, constructs the manager, which reads the fragment's context and fragment manager at
 * once, and then applies members injection.
 */
package com.bratelor.android.permission;

import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FragmentPermissionManager_Factory implements Factory<FragmentPermissionManager>{
  private final MembersInjector<FragmentPermissionManager> membersInjector;
  private final Provider<Fragment> fragmentProvider;

  @Override
  public FragmentPermissionManager get() {
    return createInstance();
  }

  public FragmentPermissionManager_Factory(MembersInjector<FragmentPermissionManager> membersInjector,
      Provider<Fragment> fragmentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
  }

  public FragmentPermissionManager createInstance() {
    // Nothing is cached, so each call reads the fragment provider again and yields a distinct
    // manager.
    return MembersInjectors.injectMembers(
        membersInjector, new FragmentPermissionManager(fragmentProvider.get()));
  }

  public static Factory<FragmentPermissionManager> create(
      MembersInjector<FragmentPermissionManager> membersInjector,
      Provider<Fragment> fragmentProvider) {
    return new FragmentPermissionManager_Factory(membersInjector, fragmentProvider);
  }
}
