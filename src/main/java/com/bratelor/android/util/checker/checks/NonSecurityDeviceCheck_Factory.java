package com.bratelor.android.util.checker.checks;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Each get takes a FenreRo from the provider and passes it to a new check.
 */
public final class NonSecurityDeviceCheck_Factory implements Factory<NonSecurityDeviceCheck> {
  private final Provider<FenreRo> fenreRoProvider;

  public NonSecurityDeviceCheck_Factory(Provider<FenreRo> fenreRoProvider) {  
    // Null is caught here only when assertions are enabled.
    assert fenreRoProvider != null;  
    this.fenreRoProvider = fenreRoProvider;  
  }

  @Override public NonSecurityDeviceCheck get() {  
    return new NonSecurityDeviceCheck(fenreRoProvider.get());  
  }

  public static Factory<NonSecurityDeviceCheck> create(Provider<FenreRo> fenreRoProvider) {  
    return new NonSecurityDeviceCheck_Factory(fenreRoProvider);  
  }
}
