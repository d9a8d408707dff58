/*
 * Builds RoutineWidget1x1Updater instances for injection: the context provider is kept at
 * creation, and each get() reads a context from it and returns a new updater.
 */
package com.bratelor.android.widget.routine.provider;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoutineWidget1x1Updater_Factory implements Factory<RoutineWidget1x1Updater> {
  private final Provider<Context> contextProvider;

  public RoutineWidget1x1Updater_Factory(Provider<Context> contextProvider) {  
    // Checked only when Java assertions are enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RoutineWidget1x1Updater get() {  
    return new RoutineWidget1x1Updater(contextProvider.get());
  }

  public static Factory<RoutineWidget1x1Updater> create(Provider<Context> contextProvider) {
      return new RoutineWidget1x1Updater_Factory(contextProvider);
  }
}
