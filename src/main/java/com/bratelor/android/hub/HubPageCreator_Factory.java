/*
 * Supplies HubPageCreator instances for dependency injection: each get call asks the stored
 * provider for the Application and passes it to the package-private constructor, so every call
 * builds a new creator.
 */
package com.bratelor.android.hub;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HubPageCreator_Factory implements Factory<HubPageCreator> {
  private final Provider<Application> applicationProvider;

  public HubPageCreator_Factory(Provider<Application> applicationProvider) {  
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public HubPageCreator get() {  
    return new HubPageCreator(applicationProvider.get());  }

  public static Factory<HubPageCreator> create(Provider<Application> applicationProvider) {  
    return new HubPageCreator_Factory(applicationProvider);
  }
}
