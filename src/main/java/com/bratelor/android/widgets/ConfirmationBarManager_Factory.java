/*
 * Dagger factory that builds a new ConfirmationBarManager on each get() call from the activity and
 * bus providers. The constructor's null asserts run only when assertions are enabled, and create
 * is a static shortcut to the constructor.
 */
package com.bratelor.android.widgets;

import android.app.Activity;

import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmationBarManager_Factory implements Factory<ConfirmationBarManager> {
  private final Provider<Activity> activityProvider;
  private final Provider<Bus> busProvider;

  public ConfirmationBarManager_Factory(Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public ConfirmationBarManager get() {
    return new ConfirmationBarManager(activityProvider.get(), busProvider.get());
  }

  public static Factory<ConfirmationBarManager> create(Provider<Activity> activityProvider, Provider<Bus> busProvider) {
    return new ConfirmationBarManager_Factory(activityProvider, busProvider);
  }
}
