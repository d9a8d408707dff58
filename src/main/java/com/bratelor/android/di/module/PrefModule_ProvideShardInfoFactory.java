package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratelor.android.common.JsonPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.models.location.ShardInfo;

/**
 * Supplies the JsonPreference holding the stored ShardInfo by calling the module's
 * provideShardInfo with SharedPreferences and Gson from the providers.
 */
public final class PrefModule_ProvideShardInfoFactory implements Factory<JsonPreference<ShardInfo>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<Gson> gsonProvider;

  public PrefModule_ProvideShardInfoFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonPreference<ShardInfo> get() {
    return Preconditions.checkNotNull(
        module.provideShardInfo(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonPreference<ShardInfo>> create(
      PrefModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PrefModule_ProvideShardInfoFactory(module, preferencesProvider, gsonProvider);
  }
}
