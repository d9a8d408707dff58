/*
 * Dagger factory for BleScanningFactory; the no-argument constructor lets one enum constant serve
 * every request.
 */
package com.bratelor.android.gse_v2.bluetooth.adapter;

import dagger.internal.Factory;

public enum BleScanningFactory_Factory implements Factory<BleScanningFactory> {
  INSTANCE;

  @Override
  public BleScanningFactory get() {  
    return new BleScanningFactory();
  }

  public static Factory<BleScanningFactory> create() {
    return INSTANCE;
  }
}
