/*
 * Factory around MigrationCompleteModule that delegates every get() to the module's
 * providePresentation method. It can be built through the constructor or through the equivalent
 * static create.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.MigrationCompletePresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MigrationCompleteModule_ProvidesPresentationFactory implements Factory<MigrationCompletePresentation> {
  private final MigrationCompleteModule module;

  public MigrationCompleteModule_ProvidesPresentationFactory(MigrationCompleteModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public MigrationCompletePresentation get() {  
    // A null presentation in the module becomes a NullPointerException with this message;
    // otherwise every call returns the object the module was constructed with.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MigrationCompletePresentation> create(MigrationCompleteModule module) {  
    return new MigrationCompleteModule_ProvidesPresentationFactory(module);
  }
}
