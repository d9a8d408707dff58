/*
 * Exposes the UpgradeMonitoringServiceCallToActionArguments held by an
 * UpgradeMonitoringServiceCallToActionModule as a Dagger Factory; get() delegates to
 * getArguments() on each call and refuses null.
 */
package com.bratelor.android.adt.securitymanager.fragment.di.module;

import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory implements Factory<UpgradeMonitoringServiceCallToActionArguments> {
  private final UpgradeMonitoringServiceCallToActionModule module;

  public UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory(UpgradeMonitoringServiceCallToActionModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UpgradeMonitoringServiceCallToActionArguments get() {
    // Preconditions.checkNotNull returns the value unchanged when it is non-null, and otherwise
    // throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.getArguments(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds a fresh factory on each call.
   */
  public static Factory<UpgradeMonitoringServiceCallToActionArguments> create(UpgradeMonitoringServiceCallToActionModule module) {
    return new UpgradeMonitoringServiceCallToActionModule_ProvideArgumentsFactory(module);
  }
}
