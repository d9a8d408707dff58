/*
 * Returns a StringPreference from PrefModule.provideMobilePresenceId, calling the
 * SharedPreferences provider first and passing its result straight in; the factory keeps only the
 * module and provider references.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMobilePresenceIdFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMobilePresenceIdFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    return Preconditions.checkNotNull(
        module.provideMobilePresenceId(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, typed as Factory so callers depend only on
   * the interface and not on this concrete class.
   */
  public static Factory<StringPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMobilePresenceIdFactory(module, preferencesProvider);
  }
}
