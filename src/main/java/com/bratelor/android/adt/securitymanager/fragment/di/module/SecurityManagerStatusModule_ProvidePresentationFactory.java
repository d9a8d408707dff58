/*
 * Turns a SecurityManagerStatusModule into a Dagger Factory for its status presentation; the
 * module reference is captured once, and each get() reads the presentation again.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerStatusPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerStatusModule_ProvidePresentationFactory implements Factory<SecurityManagerStatusPresentation> {
  private final SecurityManagerStatusModule module;

  public SecurityManagerStatusModule_ProvidePresentationFactory(SecurityManagerStatusModule module) {
    // The assert runs only with assertions enabled; without them a null module is caught only when
    // get() dereferences it.
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerStatusPresentation get() {
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManagerStatusPresentation> create(SecurityManagerStatusModule module) {
    return new SecurityManagerStatusModule_ProvidePresentationFactory(module);
  }
}
