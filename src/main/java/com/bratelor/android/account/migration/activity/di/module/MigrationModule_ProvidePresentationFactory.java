/*
 * Dagger Factory that supplies a MigrationPresentation by delegating each get call to
 * MigrationModule.providePresentation and rejecting a null result.
 */
package com.bratelor.android.account.migration.activity.di.module;

import com.bratelor.android.account.migration.activity.presentation.MigrationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationModule_ProvidePresentationFactory implements Factory<MigrationPresentation> {
  private final MigrationModule module;

  public MigrationModule_ProvidePresentationFactory(MigrationModule module) {
    // The assert checks only when assertions are enabled; otherwise a null module fails on the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationPresentation get() {
    // A null from the module throws NullPointerException with this message, because the provides
    // method is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationPresentation> create(MigrationModule module) {
    return new MigrationModule_ProvidePresentationFactory(module);
  }
}
