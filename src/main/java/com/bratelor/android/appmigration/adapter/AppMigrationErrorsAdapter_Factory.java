/*
 * Builds AppMigrationErrorsAdapter for dependency injection. get() creates the adapter with its
 * no-argument constructor and then applies the stored members injector. The constructor's assert
 * on the injector runs only when assertions are enabled.
 */
package com.bratelor.android.appmigration.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppMigrationErrorsAdapter_Factory
    implements Factory<AppMigrationErrorsAdapter> {
  private final MembersInjector<AppMigrationErrorsAdapter>
      appMigrationErrorsAdapterMembersInjector;

  public AppMigrationErrorsAdapter_Factory(
      MembersInjector<AppMigrationErrorsAdapter> appMigrationErrorsAdapterMembersInjector) {
    assert appMigrationErrorsAdapterMembersInjector != null;
    this.appMigrationErrorsAdapterMembersInjector = appMigrationErrorsAdapterMembersInjector;
  }

  @Override
  public AppMigrationErrorsAdapter get() {
    // Each call returns a distinct adapter instance.
    return MembersInjectors.injectMembers(
        appMigrationErrorsAdapterMembersInjector, new AppMigrationErrorsAdapter());
  }

  public static Factory<AppMigrationErrorsAdapter> create(
      MembersInjector<AppMigrationErrorsAdapter> appMigrationErrorsAdapterMembersInjector) {
    return new AppMigrationErrorsAdapter_Factory(appMigrationErrorsAdapterMembersInjector);
  }
}
