/*
 * Dagger factory for the calculator: INSTANCE's get builds a new StateColorValueCalculator on
 * every call and caches nothing, and create returns INSTANCE.
 */
package com.bratelor.android.common.ui.tiles.device;

import dagger.internal.Factory;

public enum StateColorValueCalculator_Factory implements Factory<StateColorValueCalculator> {
  INSTANCE;

  @Override
  public StateColorValueCalculator get() {
    return new StateColorValueCalculator();
  }

  public static Factory<StateColorValueCalculator> create() {
    return INSTANCE;
  }
}
