/*
 * Adapts a SecurityManagerConfigurationModule into a Dagger Factory for its configuration
 * presentation; create() and the constructor both just bind the module, and get() defers to
 * getPresentation() each time.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecurityManagerConfigurationModule_ProvidePresentationFactory implements Factory<SecurityManagerConfigurationPresentation> {
  private final SecurityManagerConfigurationModule module;

  public SecurityManagerConfigurationModule_ProvidePresentationFactory(SecurityManagerConfigurationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SecurityManagerConfigurationPresentation get() {
    // checkNotNull throws a NullPointerException with this message if the module holds a null
    // presentation, so injection fails at lookup rather than later in use.
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SecurityManagerConfigurationPresentation> create(SecurityManagerConfigurationModule module) {
    return new SecurityManagerConfigurationModule_ProvidePresentationFactory(module);
  }
}
