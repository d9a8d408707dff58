/*
 * Supplies a JsonPreference holding a map from Integer keys to lists of
 * PhrasesAppWidgetProvider.PhraseExecutionState, built by
 * PrefModule.provideAppWidgetPhrasesExecutionState. Unlike the single-provider factories, get()
 * needs two dependencies, SharedPreferences and a Gson instance, both pulled from their providers
 * at call time and passed in that order.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.bratelor.android.common.JsonPreference;
import com.bratelor.android.widget.PhrasesAppWidgetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;
import java.util.Map;

import javax.inject.Provider;

public final class PrefModule_ProvidePhrasesExecutionStateFactory implements Factory<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;
  /**
   * Source of the Gson passed to the module as the second argument of
   * provideAppWidgetPhrasesExecutionState.
   */
  private final Provider<Gson> gsonProvider;

  public PrefModule_ProvidePhrasesExecutionStateFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>> get() {
    // Both providers are called on each get(), SharedPreferences first and Gson second, since Java
    // evaluates arguments left to right; a null result from the module is rejected.
    return Preconditions.checkNotNull(
        module.provideAppWidgetPhrasesExecutionState(preferencesProvider.get(), gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JsonPreference<Map<Integer, List<PhrasesAppWidgetProvider.PhraseExecutionState>>>> create(
      PrefModule module, Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PrefModule_ProvidePhrasesExecutionStateFactory(module, preferencesProvider, gsonProvider);
  }
}
