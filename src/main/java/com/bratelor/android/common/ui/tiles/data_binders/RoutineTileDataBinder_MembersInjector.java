/*
 * Fills the two manager fields of a RoutineTileDataBinder from javax.inject providers, following
 * Dagger's MembersInjector contract. It calls get on each provider every time a binder is
 * injected.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.appmigration.manager.AppMigrationManager;
import com.bratelor.android.rating.manager.AppRatingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoutineTileDataBinder_MembersInjector implements MembersInjector<RoutineTileDataBinder> {
  private final Provider<AppRatingManager> appRatingManagerProvider;

  private final Provider<AppMigrationManager> appMigrationManagerProvider;

  public RoutineTileDataBinder_MembersInjector(
      Provider<AppRatingManager> appRatingManagerProvider, 
      Provider<AppMigrationManager> appMigrationManagerProvider) {  
    // These asserts are checked only when Java assertions are enabled.
    assert appRatingManagerProvider != null;
    this.appRatingManagerProvider = appRatingManagerProvider;
    assert appMigrationManagerProvider != null;
    this.appMigrationManagerProvider = appMigrationManagerProvider;
  }

  public static MembersInjector<RoutineTileDataBinder> create(
      Provider<AppRatingManager> appRatingManagerProvider, 
      Provider<AppMigrationManager> appMigrationManagerProvider) {  
      return new RoutineTileDataBinder_MembersInjector(appRatingManagerProvider, appMigrationManagerProvider);
  }

  @Override
  public void injectMembers(RoutineTileDataBinder instance) {
    // Gives a null target a clear NullPointerException message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appRatingManager = appRatingManagerProvider.get();
    instance.appMigrationManager = appMigrationManagerProvider.get();
  }
}
