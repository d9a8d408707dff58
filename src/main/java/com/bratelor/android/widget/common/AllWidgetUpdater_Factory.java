/*
 * Builds an AllWidgetUpdater for Dagger by taking one instance from each of two providers on every
 * get() call; create() is the static entry point that wraps the two providers.
 */
package com.bratelor.android.widget.common;

import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;
import com.bratelor.android.widget.routines.provider.PhrasesWidgetUpdater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllWidgetUpdater_Factory implements Factory<AllWidgetUpdater> {
  private final Provider<PhrasesWidgetUpdater> updaterProvider;

  private final Provider<RoutineWidget1x1Updater> routineUpdaterProvider;

  public AllWidgetUpdater_Factory(Provider<PhrasesWidgetUpdater> updaterProvider,
      Provider<RoutineWidget1x1Updater> routineUpdaterProvider) {
    // The assert checks only when Java assertions are enabled; with them off a null provider is
    // stored and fails at the first get().
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
    assert routineUpdaterProvider != null;
    this.routineUpdaterProvider = routineUpdaterProvider;
  }

  @Override
  public AllWidgetUpdater get() {  
    // Whether each call gets new or shared updaters depends on how the two supplied providers are
    // scoped.
    return new AllWidgetUpdater(updaterProvider.get(), routineUpdaterProvider.get());
  }

  public static Factory<AllWidgetUpdater> create(Provider<PhrasesWidgetUpdater> updaterProvider,
      Provider<RoutineWidget1x1Updater> routineUpdaterProvider) {  
    return new AllWidgetUpdater_Factory(updaterProvider, routineUpdaterProvider);
  }
}
