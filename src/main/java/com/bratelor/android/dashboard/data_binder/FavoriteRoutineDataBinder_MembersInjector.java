/*
 * Dagger members injector that sets FavoriteRoutineDataBinder's four @Inject fields from
 * providers; FavoriteRoutineDataBinder.onInject asks the activity component to inject the binder.
 */
package com.bratelor.android.dashboard.data_binder;

import com.bratelor.android.common.ui.OrientationLockManager;
import com.bratelor.android.rating.manager.AppRatingManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FavoriteRoutineDataBinder_MembersInjector implements MembersInjector<FavoriteRoutineDataBinder> {
  /**
   * Kept for the injector's lifetime and queried again on each injectMembers call.
   */
  private final Provider<AppRatingManager> appRatingManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<OrientationLockManager> orientationLockManagerProvider;

  public FavoriteRoutineDataBinder_MembersInjector(Provider<AppRatingManager> appRatingManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<OrientationLockManager> orientationLockManagerProvider) {
    // Null providers are rejected only when Java assertions are enabled.
    assert appRatingManagerProvider != null;
    this.appRatingManagerProvider = appRatingManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert orientationLockManagerProvider != null;
    this.orientationLockManagerProvider = orientationLockManagerProvider;
  }

  /**
   * Static factory taking the providers in constructor order.
   */
  public static MembersInjector<FavoriteRoutineDataBinder> create(Provider<AppRatingManager> appRatingManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<OrientationLockManager> orientationLockManagerProvider) {
      return new FavoriteRoutineDataBinder_MembersInjector(appRatingManagerProvider, fenreRoProvider, schedulersProvider, orientationLockManagerProvider);
  }

  @Override
  public void injectMembers(FavoriteRoutineDataBinder instance) {
    // A null binder is refused before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only this class's four fields are set here; fields declared in FavoriteAutomationDataBinder
    // are left to its own injection.
    instance.appRatingManager = appRatingManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.schedulers = schedulersProvider.get();
    instance.orientationLockManager = orientationLockManagerProvider.get();
  }
}
