/*
 * Returns the application's DisplayMetrics by reading the Application from its provider and
 * calling provideDisplayMetrics, throwing if the result is null.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.util.DisplayMetrics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideDisplayMetricsFactory
    implements Factory<DisplayMetrics> {
  private final BrateLorModule module;

  private final Provider<Application> applicationProvider;

  public BrateLorModule_ProvideDisplayMetricsFactory(
      BrateLorModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DisplayMetrics get() {
    // Each call reads the application provider again and asks its resources afresh; sharing one
    // result depends on the scope the component applies around this factory.
    return Preconditions.checkNotNull(
        module.provideDisplayMetrics(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory used when wiring the component; it does no work beyond calling the constructor.
   */
  public static Factory<DisplayMetrics> create(
      BrateLorModule module, Provider<Application> applicationProvider) {
    return new BrateLorModule_ProvideDisplayMetricsFactory(module, applicationProvider);
  }
}
