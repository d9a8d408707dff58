/*
 * Builds a JSON-backed preference holding a single ShardInfo by passing SharedPreferences and
 * Gson, each from its own provider, to the module's provideShardLocation. Each get repeats all
 * three calls, so this factory keeps no instance.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratelor.android.common.JsonPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import fenrero.models.location.ShardInfo;

public final class PrefModule_ProvideShardLocationFactory
    implements Factory<JsonPreference<ShardInfo>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;

  public PrefModule_ProvideShardLocationFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    // These asserts check only when assertions are enabled; without them a null module or provider
    // surfaces in get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonPreference<ShardInfo> get() {  
    // Arguments are evaluated left to right, so the SharedPreferences provider is called before
    // the Gson provider. A null preference throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShardLocation(sharedPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonPreference<ShardInfo>> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    return new PrefModule_ProvideShardLocationFactory(
        module, sharedPreferencesProvider, gsonProvider);
  }
}
