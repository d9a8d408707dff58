/*
 * Builds AbortGseManager instances for Dagger. It keeps one Provider per constructor argument, and
 * each get() asks every provider for a value and passes the results to the constructor in its
 * declared order. The static create method only wraps the five providers in a new factory and does
 * no other work.
 */
package com.bratelor.android.gse_v2.manager;

import android.app.Activity;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AbortGseManager_Factory implements Factory<AbortGseManager> {
  private final Provider<Activity> activityProvider;

  private final Provider<GseStateManager> gseStateManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<LocationManager> locationManagerProvider;

  public AbortGseManager_Factory(
      Provider<Activity> activityProvider,
      Provider<GseStateManager> gseStateManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails with a NullPointerException when get() calls it.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert gseStateManagerProvider != null;
    this.gseStateManagerProvider = gseStateManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
  }

  @Override
  public AbortGseManager get() {
    // The argument order must match AbortGseManager's constructor: activity, GSE state manager,
    // FenreRo, schedulers, location manager. This method does no caching, so every call constructs
    // a new manager.
    return new AbortGseManager(
        activityProvider.get(),
        gseStateManagerProvider.get(),
        fenreRoProvider.get(),
        schedulersProvider.get(),
        locationManagerProvider.get());
  }

  public static Factory<AbortGseManager> create(
      Provider<Activity> activityProvider,
      Provider<GseStateManager> gseStateManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new AbortGseManager_Factory(
        activityProvider,
        gseStateManagerProvider,
        fenreRoProvider,
        schedulersProvider,
        locationManagerProvider);
  }
}
