/*
 * Builds the custom marketplace URL string preference by fetching SharedPreferences from its
 * provider and passing them to the module's provideCustomMarketPlaceUrl. This happens on every
 * get, with no caching in this factory.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideCustomMarketPlaceUrlFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public PrefModule_ProvideCustomMarketPlaceUrlFactory(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    // These asserts only check when assertions are enabled; without them a null argument fails
    // later inside get.
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public StringPreference get() {  
    // A null result is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideCustomMarketPlaceUrl(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(
      PrefModule module, Provider<SharedPreferences> sharedPreferencesProvider) {  
    return new PrefModule_ProvideCustomMarketPlaceUrlFactory(module, sharedPreferencesProvider);
  }
}
