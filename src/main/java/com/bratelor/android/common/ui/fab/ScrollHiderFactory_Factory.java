/*
 * Dependency-free Dagger factory held as an enum singleton; create() always returns INSTANCE,
 * while get() builds a new ScrollHiderFactory each time.
 */
package com.bratelor.android.common.ui.fab;

import dagger.internal.Factory;

public enum ScrollHiderFactory_Factory implements Factory<ScrollHiderFactory> {
  INSTANCE;

  @Override
  public ScrollHiderFactory get() {
    return new ScrollHiderFactory();
  }

  public static Factory<ScrollHiderFactory> create() {
    return INSTANCE;
  }
}
