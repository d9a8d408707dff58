/*
 * Builds RoutineIndexAdapter instances for Dagger. Each get() pulls an activity, a tile converter
 * and a tile view factory from the stored providers and passes them to the @Inject constructor. It
 * then runs the members injector on the new adapter before returning it. create() is a static
 * shortcut to the constructor with the same argument order.
 */
package com.bratelor.android.automations.routine;

import android.app.Activity;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RoutineIndexAdapter_Factory implements Factory<RoutineIndexAdapter> {
  private final MembersInjector<RoutineIndexAdapter> membersInjector;

  private final Provider<Activity> activityProvider;

  private final Provider<DisplayableTileConverter> converterProvider;

  private final Provider<TileViewFactory> tileViewFactoryProvider;

  public RoutineIndexAdapter_Factory(
      MembersInjector<RoutineIndexAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DisplayableTileConverter> converterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails when get() first uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
  }

  @Override
  public RoutineIndexAdapter get() {
    // Construction comes first and field injection second, so injected fields are set only after
    // the constructor has run. injectMembers returns the same instance it was given.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RoutineIndexAdapter(
            activityProvider.get(), converterProvider.get(), tileViewFactoryProvider.get()));
  }

  /**
   * Same as calling the constructor directly; it returns the result typed as the Factory
   * interface.
   */
  public static Factory<RoutineIndexAdapter> create(
      MembersInjector<RoutineIndexAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DisplayableTileConverter> converterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {
    return new RoutineIndexAdapter_Factory(
        membersInjector, activityProvider, converterProvider, tileViewFactoryProvider);
  }
}
