/*
 * Factory around MigrationTimeoutModule that fetches the presentation through providePresentation
 * on each get(). It can be built through the constructor or through the equivalent static create.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationTimeoutPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationTimeoutModule_ProvidePresentationFactory implements Factory<MigrationTimeoutPresentation> {
  private final MigrationTimeoutModule module;

  public MigrationTimeoutModule_ProvidePresentationFactory(MigrationTimeoutModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationTimeoutPresentation get() {  
    // A null held by the module becomes a NullPointerException with this message; otherwise every
    // call returns the one presentation given to the module.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationTimeoutPresentation> create(MigrationTimeoutModule module) {  
    return new MigrationTimeoutModule_ProvidePresentationFactory(module);
  }
}
