/*
 * Dagger factory that builds a fresh ActivityPermissionManager on every get(), taking the activity
 * and fragment manager from their providers at that moment and then running the members injector
 * on the new object. The static create() is how a component obtains it.
 */
package com.bratelor.android.permission;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ActivityPermissionManager_Factory implements Factory<ActivityPermissionManager> {
  private final MembersInjector<ActivityPermissionManager> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;

  @Override
  public ActivityPermissionManager get() {
    return createInstance();
  }

  public ActivityPermissionManager_Factory(
      MembersInjector<ActivityPermissionManager> membersInjector,
      Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in createInstance().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public ActivityPermissionManager createInstance() {
    // Constructor injection happens first, then field and method injection through the members
    // injector.
    return MembersInjectors.injectMembers(
        membersInjector, new ActivityPermissionManager(activityProvider.get(), fragmentManagerProvider.get()));
  }

  public static Factory<ActivityPermissionManager> create(
      MembersInjector<ActivityPermissionManager> membersInjector,
      Provider<Activity> activityProvider,
      Provider<FragmentManager> fragmentManagerProvider) {
    return new ActivityPermissionManager_Factory(
        membersInjector, activityProvider, fragmentManagerProvider);
  }
}
