/*
 * Builds EditDeviceConfigurationAdapter instances for dependency injection. Each get() call
 * creates a fresh adapter with its no-argument constructor and passes it through the members
 * injector before returning it.
 */
package com.bratelor.android.scenes.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditDeviceConfigurationAdapter_Factory implements Factory<EditDeviceConfigurationAdapter> {
  private final MembersInjector<EditDeviceConfigurationAdapter> editDeviceConfigurationAdapterMembersInjector;

  public EditDeviceConfigurationAdapter_Factory(MembersInjector<EditDeviceConfigurationAdapter> editDeviceConfigurationAdapterMembersInjector) {  
    // This is checked only when the JVM runs with assertions enabled.
    assert editDeviceConfigurationAdapterMembersInjector != null;
    this.editDeviceConfigurationAdapterMembersInjector = editDeviceConfigurationAdapterMembersInjector;
  }

  @Override
  public EditDeviceConfigurationAdapter get() {  
    return MembersInjectors.injectMembers(editDeviceConfigurationAdapterMembersInjector, new EditDeviceConfigurationAdapter());
  }

  /**
   * Static entry point equivalent to calling the constructor.
   */
  public static Factory<EditDeviceConfigurationAdapter> create(MembersInjector<EditDeviceConfigurationAdapter> editDeviceConfigurationAdapterMembersInjector) {  
    return new EditDeviceConfigurationAdapter_Factory(editDeviceConfigurationAdapterMembersInjector);
  }
}
