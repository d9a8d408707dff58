/*
 * Dagger factory for RestartManager held in a single enum constant. create() hands back that
 * constant, and each get() builds a new RestartManager.
 */
package com.bratelor.android.launch_darkly;

import dagger.internal.Factory;

public enum RestartManager_Factory implements Factory<RestartManager> {
  INSTANCE;

  @Override
  public RestartManager get() {
    return new RestartManager();
  }

  public static Factory<RestartManager> create() {
    return INSTANCE;
  }
}
