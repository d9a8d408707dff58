/*
 * Adapts AuthorizeMigrationModule to Dagger's Factory interface, asking the module for its
 * presentation on every get(). The constructor and the static create build the factory in the same
 * way.
 */
package com.bratelor.android.account.migration.fragment.di.module;

import com.bratelor.android.account.migration.fragment.presentation.AuthorizeMigrationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory implements Factory<AuthorizeMigrationPresentation> {
  private final AuthorizeMigrationModule module;

  public AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory(AuthorizeMigrationModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public AuthorizeMigrationPresentation get() {  
    // checkNotNull throws a NullPointerException with this message when the module holds null, so
    // no consumer ever receives null. Because the module returns a stored field, repeated calls
    // yield one object.
    return Preconditions.checkNotNull(
        module.providePresentation(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizeMigrationPresentation> create(AuthorizeMigrationModule module) {  
    return new AuthorizeMigrationModule_ProvideAuthorizeMigrationPresentationFactory(module);
  }
}
