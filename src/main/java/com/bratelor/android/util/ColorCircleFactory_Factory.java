/*
 * Builds ColorCircleFactory for dependency injection; each get() reads the Application from the
 * provider and creates a new factory, and this class does no caching of its own.
 */
package com.bratelor.android.util;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ColorCircleFactory_Factory implements Factory<ColorCircleFactory> {
  private final Provider<Application> applicationProvider;

  /** {@inheritDoc}; this method will never return {@code null} */
  @Override
  public ColorCircleFactory get() {
    return newInstance();
  }

  public ColorCircleFactory_Factory(Provider<Application> applicationProvider) {
    // Checked only when Java assertions are enabled.
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  public ColorCircleFactory newInstance() {
    return new ColorCircleFactory(applicationProvider.get());
  }

  public static Factory<ColorCircleFactory> create(Provider<Application> applicationProvider) {
    return new ColorCircleFactory_Factory(applicationProvider);
  }
}
