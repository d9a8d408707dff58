/*
 * Builds a JSON-backed preference holding a list of ShardLocation by passing SharedPreferences and
 * a Gson instance, each from its own provider, to the module's provideShardInformation. Both
 * providers and the module are called again on every get, with no caching here.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratelor.android.common.JsonPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import fenrero.models.location.ShardLocation;

public final class PrefModule_ProvideShardInformationFactory
    implements Factory<JsonPreference<List<ShardLocation>>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Gson> gsonProvider;

  public PrefModule_ProvideShardInformationFactory(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    // The three asserts run only when assertions are enabled; otherwise a null argument fails
    // later inside get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonPreference<List<ShardLocation>> get() {  
    // Java evaluates arguments left to right, so SharedPreferences are fetched before Gson. A null
    // result from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideShardInformation(sharedPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonPreference<List<ShardLocation>>> create(
      PrefModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {  
    return new PrefModule_ProvideShardInformationFactory(
        module, sharedPreferencesProvider, gsonProvider);
  }
}
