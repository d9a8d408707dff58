/*
 * A stateless singleton factory: its only enum constant hands out a new AdtHubCheck on every get
 * call.
 */
package com.bratelor.android.util.checker.checks;

import dagger.internal.Factory;

public enum AdtHubCheck_Factory implements Factory<AdtHubCheck> {
  INSTANCE;

  @Override public AdtHubCheck get() {  
    return new AdtHubCheck();  
  }
  
  public static Factory<AdtHubCheck> create() {  
    return INSTANCE;  
  }
}
