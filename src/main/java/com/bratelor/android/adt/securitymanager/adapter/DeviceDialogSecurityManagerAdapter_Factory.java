/*
 * Dagger factory for DeviceDialogSecurityManagerAdapter. Each get takes an Activity and a
 * TileManager from their providers, builds the adapter with them and then applies members
 * injection. The providers are queried on every call, not once, so what each adapter receives
 * depends on how the providers themselves are scoped.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class DeviceDialogSecurityManagerAdapter_Factory  implements Factory<DeviceDialogSecurityManagerAdapter>{
  private final MembersInjector<DeviceDialogSecurityManagerAdapter> membersInjector;
  /**
   * Supplies the Activity passed as the first constructor argument.
   */
  private final Provider<Activity> activityProvider; 
  private final Provider<TileManager> tileManagerProvider; 
  
  public DeviceDialogSecurityManagerAdapter_Factory(MembersInjector<DeviceDialogSecurityManagerAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider) {  
    // These null checks run only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  @Override
  public DeviceDialogSecurityManagerAdapter get() {  
    return createInstance();
  }
  
  public DeviceDialogSecurityManagerAdapter createInstance() {
     // Constructor injection comes first, then members injection on the finished object.
     return MembersInjectors.injectMembers(membersInjector, new DeviceDialogSecurityManagerAdapter(activityProvider.get(), tileManagerProvider.get()));  }
  
  public static Factory<DeviceDialogSecurityManagerAdapter> create(MembersInjector<DeviceDialogSecurityManagerAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<TileManager> tileManagerProvider) {
    // Static entry point that wraps the injector and the two providers in a new factory.
    return new DeviceDialogSecurityManagerAdapter_Factory(membersInjector, activityProvider, tileManagerProvider); 
  }
}
