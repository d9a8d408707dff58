/*
 * Routes requests through LoggingModule.provideOauthLogger, which builds a DebugLogger with the
 * "OauthLog" name. get() fetches the Application and the BooleanPreference from their providers,
 * passes them in that order and throws NullPointerException if the module returns null. The
 * factory holds no instance, so each call constructs a new logger.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.inkapplications.preferences.BooleanPreference;
import com.bratelor.android.logging.file.DebugLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggingModule_ProvideOauthLoggerFactory implements Factory<DebugLogger> {
  private final LoggingModule module;
  private final Provider<Application> applicationProvider;
  private final Provider<BooleanPreference> preferenceProvider;

  /**
   * The asserts reject null arguments only when assertions are enabled.
   */
  public LoggingModule_ProvideOauthLoggerFactory(LoggingModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> preferenceProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert preferenceProvider != null;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DebugLogger get() {
    return Preconditions.checkNotNull(
        module.provideOauthLogger(applicationProvider.get(), preferenceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor, taking the same three arguments in the same order.
   */
  public static Factory<DebugLogger> create(LoggingModule module, Provider<Application> applicationProvider, Provider<BooleanPreference> preferenceProvider) {
    return new LoggingModule_ProvideOauthLoggerFactory(module, applicationProvider, preferenceProvider);
  }
}
