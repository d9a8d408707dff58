/*
 * Builds a LongPreference through PrefModule.provideMpLastTrackedTime, giving it the
 * SharedPreferences obtained from the provider when get() is called rather than at construction
 * time.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.LongPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMobilePresenceLastTrackedTimeFactory implements Factory<LongPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMobilePresenceLastTrackedTimeFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    // These asserts are skipped unless the runtime has assertions enabled, in which case a null
    // module or provider fails here with an AssertionError.
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LongPreference get() {
    return Preconditions.checkNotNull(
        module.provideMpLastTrackedTime(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LongPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMobilePresenceLastTrackedTimeFactory(module, preferencesProvider);
  }
}
