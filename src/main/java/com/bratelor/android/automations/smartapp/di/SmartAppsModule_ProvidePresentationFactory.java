/*
 * Dagger Factory that, on every get(), asks SmartAppsModule for its SmartAppsPresentation and
 * returns it; a null result throws with the given message because the provide method is not
 * @Nullable.
 */
package com.bratelor.android.automations.smartapp.di;

import com.bratelor.android.automations.smartapp.presentation.SmartAppsPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SmartAppsModule_ProvidePresentationFactory
    implements Factory<SmartAppsPresentation> {
  private final SmartAppsModule module;

  public SmartAppsModule_ProvidePresentationFactory(SmartAppsModule module) {
    // Runs only with Java assertions enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public SmartAppsPresentation get() {
    return Preconditions.checkNotNull(
        module.providePresentation(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SmartAppsPresentation> create(SmartAppsModule module) {
    return new SmartAppsModule_ProvidePresentationFactory(module);
  }
}
