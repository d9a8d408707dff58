/*
 * Dagger factory that builds a new AdtPanelReadyCheck on each get call, taking the
 * SecuritySystemsManager from its provider at that moment rather than at construction.
 */
package com.bratelor.android.util.checker.checks;

import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdtPanelReadyCheck_Factory implements Factory<AdtPanelReadyCheck> {
  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  public AdtPanelReadyCheck_Factory(Provider<SecuritySystemsManager> securitySystemsManagerProvider) {  
    // Java runs this null check only when assertions are enabled; otherwise a null provider fails
    // later, as a NullPointerException inside get.
    assert securitySystemsManagerProvider != null;  
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;  
  }

  @Override public AdtPanelReadyCheck get() {  
    return new AdtPanelReadyCheck(securitySystemsManagerProvider.get());  
  }

  public static Factory<AdtPanelReadyCheck> create(Provider<SecuritySystemsManager> securitySystemsManagerProvider) {  
    return new AdtPanelReadyCheck_Factory(securitySystemsManagerProvider);  
  }
}
