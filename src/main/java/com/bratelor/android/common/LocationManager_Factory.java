/*
 * Dagger factory for LocationManager that holds one provider per constructor argument.
 */
package com.bratelor.android.common;

import android.content.SharedPreferences;

import com.bratelor.android.rx.CommonSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Builds a new LocationManager on every get(), with arguments in constructor order: fenreRo,
 * schedulers, preferences.
 */
public final class LocationManager_Factory implements Factory<LocationManager> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public LocationManager_Factory(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // Each assert guards one provider only when assertions are enabled; with assertions off, a
    // null provider surfaces as a NullPointerException on the first get.
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public LocationManager get() {
    // The LocationManager constructor is package-private, so this factory must stay in
    // com.bratelor.android.common to call it.
    return new LocationManager(fenreRoProvider.get(), schedulersProvider.get(), preferencesProvider.get());  }

  public static Factory<LocationManager> create(Provider<FenreRo> fenreRoProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SharedPreferences> preferencesProvider) {
    // create just wraps the public constructor, and both paths give the same kind of factory.
    return new LocationManager_Factory(fenreRoProvider, schedulersProvider, preferencesProvider);
  }
}
