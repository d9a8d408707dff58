/*
 * Creates EditSceneAdapter for injection. Each get() asks the Activity provider for an activity,
 * builds the adapter with it, and runs the members injector on the result before returning it.
 */
package com.bratelor.android.scenes.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditSceneAdapter_Factory implements Factory<EditSceneAdapter> {
  private final MembersInjector<EditSceneAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  public EditSceneAdapter_Factory(MembersInjector<EditSceneAdapter> membersInjector, Provider<Activity> activityProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // These asserts run only when assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public EditSceneAdapter get() {  
    return MembersInjectors.injectMembers(membersInjector, new EditSceneAdapter(activityProvider.get()));
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<EditSceneAdapter> create(MembersInjector<EditSceneAdapter> membersInjector, Provider<Activity> activityProvider) {  
    return new EditSceneAdapter_Factory(membersInjector, activityProvider);
  }
}
