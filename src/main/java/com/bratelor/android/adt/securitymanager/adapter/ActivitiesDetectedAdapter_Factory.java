/*
 * Dagger factory for ActivitiesDetectedAdapter. Each get builds a new adapter with its no-argument
 * constructor and then runs the members injector on it. Instances of the factory come from the
 * static create method.
 */
package com.bratelor.android.adt.securitymanager.adapter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivitiesDetectedAdapter_Factory  implements Factory<ActivitiesDetectedAdapter>{
  private final MembersInjector<ActivitiesDetectedAdapter> membersInjector;
  
  public ActivitiesDetectedAdapter_Factory(MembersInjector<ActivitiesDetectedAdapter> membersInjector) {  
    // This null check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public ActivitiesDetectedAdapter get() {  
    // Nothing is cached, so every call returns a new adapter.
    return createInstance();
  }
  
  public ActivitiesDetectedAdapter createInstance() {
     return MembersInjectors.injectMembers(membersInjector, new ActivitiesDetectedAdapter());  }
  
  public static Factory<ActivitiesDetectedAdapter> create(MembersInjector<ActivitiesDetectedAdapter> membersInjector) {
    return new ActivitiesDetectedAdapter_Factory(membersInjector); 
  }
}
