/*
 * Creates a StringPreference via PrefModule.provideNotificationSound, passing in whatever
 * SharedPreferences the injected provider returns at call time; the class holds no state besides
 * the module and that provider.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.StringPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideNotificationSoundFactory implements Factory<StringPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideNotificationSoundFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public StringPreference get() {
    // Preconditions.checkNotNull passes a non-null result through unchanged and throws
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideNotificationSound(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StringPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideNotificationSoundFactory(module, preferencesProvider);
  }
}
