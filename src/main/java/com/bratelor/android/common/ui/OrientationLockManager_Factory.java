/*
 * Dependency-injection factory that constructs a new OrientationLockManager around the provided
 * Activity on each get(); create is a static shorthand for the constructor.
 */
package com.bratelor.android.common.ui;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrientationLockManager_Factory implements Factory<OrientationLockManager> {
  private final Provider<Activity> activityProvider;

  public OrientationLockManager_Factory(Provider<Activity> activityProvider) {
    // Checked only when JVM assertions are enabled.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public OrientationLockManager get() {  
    return new OrientationLockManager(activityProvider.get());
  }

  public static Factory<OrientationLockManager> create(Provider<Activity> activityProvider) {  
    return new OrientationLockManager_Factory(activityProvider);
  }
}
