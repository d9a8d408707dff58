/*
 * Dagger binding that supplies StateColorValueCalculator. get calls the no-argument @Inject
 * constructor, since the class has no fields to inject.
 */
package com.bratelor.android.ui.tiles;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<StateColorValueCalculator>} implementation which constructs
 * instances through the {@code @Inject}-annotated constructor.
 */
public final class StateColorValueCalculator$$InjectAdapter extends Binding<StateColorValueCalculator> implements Provider<StateColorValueCalculator> {

  public StateColorValueCalculator$$InjectAdapter() {
    // The non-null provide key lets this binding supply instances, and the true flag marks it
    // singleton, matching @Singleton, so the graph reuses one calculator.
    super("com.bratelor.android.ui.tiles.StateColorValueCalculator", "members/com.bratelor.android.ui.tiles.StateColorValueCalculator", true, StateColorValueCalculator.class);
  }

  @Override public StateColorValueCalculator get() {
    StateColorValueCalculator result = new StateColorValueCalculator();
    return result;
  }

}
