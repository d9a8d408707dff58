/*
 * Builds SecurityManagerAdapter instances for Dagger. Each get() asks the activity and tile
 * manager providers for their current values and constructs the adapter with them. It then runs
 * the members injector so the adapter's injected fields are set before it is returned. The static
 * create method is the entry point for wiring the factory.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class SecurityManagerAdapter_Factory
    implements Factory<SecurityManagerAdapter> {
  private final MembersInjector<SecurityManagerAdapter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<TileManager> tileManagerProvider;

  public SecurityManagerAdapter_Factory(
      MembersInjector<SecurityManagerAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider) {
    // The asserts run only when assertions are enabled, so otherwise a null provider is stored as
    // it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  @Override
  public SecurityManagerAdapter get() {
    // Constructor arguments are supplied first and field injection follows on the new object, and
    // every call makes a new adapter.
    return MembersInjectors.injectMembers(
        membersInjector,
        new SecurityManagerAdapter(activityProvider.get(), tileManagerProvider.get()));
  }

  public static Factory<SecurityManagerAdapter> create(
      MembersInjector<SecurityManagerAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider) {
    return new SecurityManagerAdapter_Factory(membersInjector, activityProvider, tileManagerProvider);
  }
}
