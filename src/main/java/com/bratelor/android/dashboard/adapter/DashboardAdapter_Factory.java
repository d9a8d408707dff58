/*
 * Dagger factory for DashboardAdapter. Each get call takes an Activity from the provider, passes
 * it to the injected constructor, and then applies the members injector to the new adapter. The
 * constructor's null checks run only when assertions are enabled.
 */
package com.bratelor.android.dashboard.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DashboardAdapter_Factory implements Factory<DashboardAdapter> {
  private final MembersInjector<DashboardAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  public DashboardAdapter_Factory(MembersInjector<DashboardAdapter> membersInjector, Provider<Activity> activityProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public DashboardAdapter get() {
    // The provider is queried on each call, so every adapter gets whatever Activity the provider
    // supplies at that moment.
    return MembersInjectors.injectMembers(membersInjector, new DashboardAdapter(activityProvider.get()));
  }

  public static Factory<DashboardAdapter> create(MembersInjector<DashboardAdapter> membersInjector, Provider<Activity> activityProvider) {
    return new DashboardAdapter_Factory(membersInjector, activityProvider);
  }
}
