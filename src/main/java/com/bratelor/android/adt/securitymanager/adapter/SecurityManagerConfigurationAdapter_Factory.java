/*
 * Builds SecurityManagerConfigurationAdapter instances for Dagger. get() calls the no-argument
 * constructor and then applies the members injector, so any injected fields are filled before the
 * adapter is returned. A new adapter is built on every call.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SecurityManagerConfigurationAdapter_Factory
    implements Factory<SecurityManagerConfigurationAdapter> {
  private final MembersInjector<SecurityManagerConfigurationAdapter> membersInjector;

  public SecurityManagerConfigurationAdapter_Factory(
      MembersInjector<SecurityManagerConfigurationAdapter> membersInjector) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public SecurityManagerConfigurationAdapter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SecurityManagerConfigurationAdapter());
  }

  /**
   * Static entry point for wiring; it does the same as calling the constructor.
   */
  public static Factory<SecurityManagerConfigurationAdapter> create(
      MembersInjector<SecurityManagerConfigurationAdapter> membersInjector) {
    return new SecurityManagerConfigurationAdapter_Factory(membersInjector);
  }
}
