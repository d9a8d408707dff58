/*
 * Dagger factory for DeviceDeletionChecker. It holds one provider per constructor dependency, and
 * on every get it asks each provider for a value and passes the values into a new checker.
 * Providers are stored at construction, but nothing is fetched from them until get runs, so
 * scoping and caching are left to each provider.
 */
package com.bratelor.android.util.checker.device;

import android.content.Context;

import com.bratelor.android.util.checker.checks.AdtHubCheck;
import com.bratelor.android.util.checker.checks.AdtPanelReadyCheck;
import com.bratelor.android.util.checker.checks.NonSecurityDeviceCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class DeviceDeletionChecker_Factory implements Factory<DeviceDeletionChecker> {
  /**
   * The field order matches the constructor parameters. The checker later replaces this context
   * with its application context.
   */
  private final Provider<Context> contextProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<AdtHubCheck> adtHubCheckProvider;
  private final Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider;
  private final Provider<NonSecurityDeviceCheck> nonSecurityDeviceCheckProvider;

  public DeviceDeletionChecker_Factory(Provider<Context> contextProvider, Provider<FenreRo> fenreRoProvider, Provider<AdtHubCheck> adtHubCheckProvider, Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider, Provider<NonSecurityDeviceCheck> nonSecurityDeviceCheckProvider) {  
    // Java runs these asserts only when assertions are enabled. Without them, a null provider goes
    // unnoticed until get calls it and throws a NullPointerException.
    assert contextProvider != null;  
    this.contextProvider = contextProvider;  
    assert fenreRoProvider != null;  
    this.fenreRoProvider = fenreRoProvider;  
    assert adtHubCheckProvider != null;  
    this.adtHubCheckProvider = adtHubCheckProvider;  
    assert adtPanelReadyCheckProvider != null;  
    this.adtPanelReadyCheckProvider = adtPanelReadyCheckProvider;  
    assert nonSecurityDeviceCheckProvider != null;  
    this.nonSecurityDeviceCheckProvider = nonSecurityDeviceCheckProvider;  
  }

  @Override public DeviceDeletionChecker get() {  
    // The arguments must follow the constructor order: context, FenreRo, hub check, panel check,
    // device check.
    return new DeviceDeletionChecker(contextProvider.get(), fenreRoProvider.get(), adtHubCheckProvider.get(), adtPanelReadyCheckProvider.get(), nonSecurityDeviceCheckProvider.get());  
  }

  /**
   * Static entry point that mirrors the constructor. Each call returns a new factory, unlike the
   * singleton enum used for AdtHubCheck.
   */
  public static Factory<DeviceDeletionChecker> create(Provider<Context> contextProvider, Provider<FenreRo> fenreRoProvider, Provider<AdtHubCheck> adtHubCheckProvider, Provider<AdtPanelReadyCheck> adtPanelReadyCheckProvider, Provider<NonSecurityDeviceCheck> nonSecurityDeviceCheckProvider) {  
    return new DeviceDeletionChecker_Factory(contextProvider, fenreRoProvider, adtHubCheckProvider, adtPanelReadyCheckProvider, nonSecurityDeviceCheckProvider);  
  }
}
