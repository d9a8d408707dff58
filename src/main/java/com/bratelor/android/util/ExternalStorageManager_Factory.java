/*
 * Supplies ExternalStorageManager through one enum constant; create returns that constant, and
 * each get call builds a new manager.
 */
package com.bratelor.android.util;

import dagger.internal.Factory;

public enum ExternalStorageManager_Factory implements Factory<ExternalStorageManager> {
  INSTANCE;

  @Override
  public ExternalStorageManager get() {
    return new ExternalStorageManager();
  }

  public static Factory<ExternalStorageManager> create() {
    return INSTANCE;
  }
}
