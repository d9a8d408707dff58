/*
 * Dagger factory for LocationHubChecker. It keeps providers for the context and both ADT checks,
 * and builds a new checker from fresh provider values on each get call.
 */
package com.bratelor.android.util.checker.location;

import android.content.Context;

import com.bratelor.android.util.checker.checks.AdtHubCheck;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationHubChecker_Factory implements Factory<LocationHubChecker> {
  private final Provider<Context> contextProvider;
  private final Provider<AdtHubCheck> adtHubCheckProvider;
  private final Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;

  public LocationHubChecker_Factory(Provider<Context> contextProvider, Provider<AdtHubCheck> adtHubCheckProvider, Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider) {  
    // These asserts run only when Java assertions are enabled, so they do not guarantee non-null
    // providers at runtime.
    assert contextProvider != null;  
    this.contextProvider = contextProvider;  
    assert adtHubCheckProvider != null;  
    this.adtHubCheckProvider = adtHubCheckProvider;  
    assert adtPanelReadyCheckProvider != null;  
    this.adtPanelReadyCheckProvider = adtPanelReadyCheckProvider;  
  }

  @Override public LocationHubChecker get() {  
    // Arguments go in constructor order: context, hub check, then panel check. The checker itself
    // reduces the context to its application context.
    return new LocationHubChecker(contextProvider.get(), adtHubCheckProvider.get(), adtPanelReadyCheckProvider.get());  
  }

  /**
   * Returns a new factory on every call rather than a shared instance.
   */
  public static Factory<LocationHubChecker> create(Provider<Context> contextProvider, Provider<AdtHubCheck> adtHubCheckProvider, Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider) {  
    return new LocationHubChecker_Factory(contextProvider, adtHubCheckProvider, adtPanelReadyCheckProvider);  
  }
}
