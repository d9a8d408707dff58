/*
 * Creates a crash report facade from the Application and the UserCrashManagerListener supplied by
 * two providers, and checks the module's result for null.
 */
package com.bratelor.android.di.module;

import android.app.Application;

import com.bratelor.android.crashreport.CrashReportFacade;
import com.bratelor.android.crashreport.UserCrashManagerListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideCrashReportFacadeFactory
    implements Factory<CrashReportFacade> {
  private final BrateLorModule module;

  private final Provider<Application> applicationProvider;

  /**
   * The listener handed to the facade; it is read from its provider on every get(), so each facade
   * gets whatever that provider returns at that moment.
   */
  private final Provider<UserCrashManagerListener> userCrashManagerListenerProvider;

  public BrateLorModule_ProvideCrashReportFacadeFactory(
      BrateLorModule module,
      Provider<Application> applicationProvider,
      Provider<UserCrashManagerListener> userCrashManagerListenerProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert userCrashManagerListenerProvider != null;
    this.userCrashManagerListenerProvider = userCrashManagerListenerProvider;
  }

  @Override
  public CrashReportFacade get() {
    // The module method is unscoped and builds a new HockeyAppCrashReportFacade on each call, so
    // every get() yields a fresh facade unless the component wraps this factory in a caching
    // provider.
    return Preconditions.checkNotNull(
        module.provideCrashReportFacade(
            applicationProvider.get(), userCrashManagerListenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CrashReportFacade> create(
      BrateLorModule module,
      Provider<Application> applicationProvider,
      Provider<UserCrashManagerListener> userCrashManagerListenerProvider) {
    return new BrateLorModule_ProvideCrashReportFacadeFactory(
        module, applicationProvider, userCrashManagerListenerProvider);
  }
}
