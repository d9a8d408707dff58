/*
 * Wraps an UpgradeMonitoringServiceCallToActionModule as a Dagger Factory for its presentation,
 * returning the module's stored instance from each get() after a null check.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory implements Factory<UpgradeMonitoringServiceCallToActionPresentation> {
  private final UpgradeMonitoringServiceCallToActionModule module;

  public UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory(UpgradeMonitoringServiceCallToActionModule module) {
    // Meaningful only with assertions enabled; otherwise a null module throws a
    // NullPointerException when get() first calls getPresentation().
    assert module != null;
    this.module = module;
  }

  @Override
  public UpgradeMonitoringServiceCallToActionPresentation get() {
    return Preconditions.checkNotNull(
        module.getPresentation(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; each call yields a new factory bound to the given
   * module.
   */
  public static Factory<UpgradeMonitoringServiceCallToActionPresentation> create(UpgradeMonitoringServiceCallToActionModule module) {
    return new UpgradeMonitoringServiceCallToActionModule_ProvidePresentationFactory(module);
  }
}
