/*
 * Builds a new LocalManager from the preferences and Gson providers on each get call, and each new
 * manager attaches its own preference listener.
 */
package com.bratelor.android.app_feature.manager;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalManager_Factory implements Factory<LocalManager> {

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LocalManager_Factory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // These null checks run only when Java assertions are enabled.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LocalManager get() {
    return new LocalManager(preferencesProvider.get(), gsonProvider.get());
  }

  public static Factory<LocalManager> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    // Static shorthand that returns a new factory over the same two providers.
    return new LocalManager_Factory(preferencesProvider, gsonProvider);
  }
}
