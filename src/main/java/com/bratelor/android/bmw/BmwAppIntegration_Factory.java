package com.bratelor.android.bmw;

import dagger.internal.Factory;

/**
 * Stateless factory kept as a single enum constant. Each get() creates a new BmwAppIntegration;
 * the component scopes it.
 */
public enum BmwAppIntegration_Factory implements Factory<BmwAppIntegration> {
  INSTANCE;

  @Override
  public BmwAppIntegration get() {
    return new BmwAppIntegration();
  }

  public static Factory<BmwAppIntegration> create() {
    return INSTANCE;
  }
}
