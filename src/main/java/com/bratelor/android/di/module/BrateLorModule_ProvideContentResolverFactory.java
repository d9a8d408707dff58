/*
 * Takes the Application from its provider and asks the module for that application's
 * ContentResolver, rejecting a null result with a NullPointerException.
 */
package com.bratelor.android.di.module;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Factory Factory} for methods annotated with {@literal @}{@link
 * dagger.Provides Provides}.
 */
public final class BrateLorModule_ProvideContentResolverFactory
    implements Factory<ContentResolver> {
  private final BrateLorModule module;

  /**
   * Held as a Provider rather than a value, so the application is fetched when get() runs, not
   * when the factory is built.
   */
  private final Provider<Application> applicationProvider;

  public BrateLorModule_ProvideContentResolverFactory(
      BrateLorModule module, Provider<Application> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ContentResolver get() {
    // The provider is read on every call, and the module returns that application's
    // ContentResolver without caching it itself.
    return Preconditions.checkNotNull(
        module.provideContentResolver(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContentResolver> create(
      BrateLorModule module, Provider<Application> applicationProvider) {
    return new BrateLorModule_ProvideContentResolverFactory(module, applicationProvider);
  }
}
