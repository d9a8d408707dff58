package com.bratelor.android.pushnotification;

import dagger.internal.Factory;

/**
 * Stateless factory kept as a single enum constant. Each get() still creates a new
 * BrateLorPushManager.
 */
public enum BrateLorPushManager_Factory implements Factory<BrateLorPushManager> {
  INSTANCE;

  @Override
  public BrateLorPushManager get() {  
    return new BrateLorPushManager();
  }

  public static Factory<BrateLorPushManager> create() {
    return INSTANCE;
  }
}
