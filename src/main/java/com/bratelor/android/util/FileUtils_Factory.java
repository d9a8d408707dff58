package com.bratelor.android.util;

import dagger.internal.Factory;

/**
 * FileUtils has no dependencies, so one enum constant serves as the factory; each get() still
 * builds a new instance.
 */
public enum FileUtils_Factory implements Factory<FileUtils> {
  INSTANCE;

  @Override
  public FileUtils get() {
    return new FileUtils();
  }

  public static Factory<FileUtils> create() {
    return INSTANCE;
  }
}
