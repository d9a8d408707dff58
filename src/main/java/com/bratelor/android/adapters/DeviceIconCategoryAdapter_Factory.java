/*
 * Supplies DeviceIconCategoryAdapter instances for the injector. Each get builds a new adapter
 * with the no-argument constructor and passes it through the members injector before returning it.
 */
package com.bratelor.android.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeviceIconCategoryAdapter_Factory implements Factory<DeviceIconCategoryAdapter> {
  private final MembersInjector<DeviceIconCategoryAdapter> membersInjector;

  public DeviceIconCategoryAdapter_Factory(MembersInjector<DeviceIconCategoryAdapter> membersInjector) {  
    // This assert runs only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public DeviceIconCategoryAdapter get() {
    return MembersInjectors.injectMembers(membersInjector, new DeviceIconCategoryAdapter());
  }

  public static Factory<DeviceIconCategoryAdapter> create(MembersInjector<DeviceIconCategoryAdapter> membersInjector) {  
    return new DeviceIconCategoryAdapter_Factory(membersInjector);
  }
}
