/*
 * Provides a BooleanPreference from PrefModule.provideMpNotifications, with the SharedPreferences
 * argument fetched fresh from the provider inside get(); construction does no work beyond storing
 * references.
 */
package com.bratelor.android.di.module;

import android.content.SharedPreferences;

import com.inkapplications.preferences.BooleanPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideMobilePresenceNotificationFactory implements Factory<BooleanPreference> {
  private final PrefModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrefModule_ProvideMobilePresenceNotificationFactory(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    assert module != null;
    this.module = module;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public BooleanPreference get() {
    // The provider is called before the module method, so any failure in obtaining
    // SharedPreferences surfaces from get() before the module runs.
    return Preconditions.checkNotNull(
        module.provideMpNotifications(preferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BooleanPreference> create(PrefModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrefModule_ProvideMobilePresenceNotificationFactory(module, preferencesProvider);
  }
}
