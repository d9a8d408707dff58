/*
 * Enum-singleton factory whose get builds a new MetaDataManager on every call.
 */
package com.bratelor.android.account.samsung.manager;

import dagger.internal.Factory;

public enum MetaDataManager_Factory implements Factory<MetaDataManager> {
  INSTANCE;

  @Override
  public MetaDataManager get() {
    return new MetaDataManager();
  }

  public static Factory<MetaDataManager> create() {
    return INSTANCE;
  }
}
