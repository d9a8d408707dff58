/*
 * Produces SharedPreferences rather than a preference wrapper: get() takes the Application from
 * its provider, passes it to PrefModule.provideSharedPreferences and then rejects a null result.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PrefModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final PrefModule module;
  private final Provider<Application> applicationProvider;

  public PrefModule_ProvideSharedPreferencesFactory(PrefModule module,
      Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is requested from its provider on each call, so this factory never holds the
    // Application itself.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(PrefModule module,
      Provider<Application> applicationProvider) {
    return new PrefModule_ProvideSharedPreferencesFactory(module, applicationProvider);
  }
}
