/*
 * Builds TileAdapter instances for Dagger injection. Each get() asks the three providers for fresh
 * values, passes them to the constructor as activity, converter and view factory, and runs the
 * members injector on the new adapter before returning it. Every call therefore yields a new
 * adapter, and create is the static way to wire the providers in.
 */
package com.bratelor.android.common.ui.matrix;

import android.app.Activity;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TileAdapter_Factory implements Factory<TileAdapter> {
  private final MembersInjector<TileAdapter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DisplayableTileConverter> tileConverterProvider;
  private final Provider<TileViewFactory> tileViewFactoryProvider;

  @Override
  public TileAdapter get() {
    return createTileAdapter();
  }

  public TileAdapter_Factory(
      MembersInjector<TileAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // only fails once createTileAdapter calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
  }

  public TileAdapter createTileAdapter() {
    // injectMembers injects into the adapter it is given and returns that same instance.
    return MembersInjectors.injectMembers(
        membersInjector,
        new TileAdapter(
            activityProvider.get(),
            tileConverterProvider.get(),
            tileViewFactoryProvider.get()));
  }

  public static Factory<TileAdapter> create(
      MembersInjector<TileAdapter> membersInjector,
      Provider<Activity> activityProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<TileViewFactory> tileViewFactoryProvider) {
    return new TileAdapter_Factory(
        membersInjector,
        activityProvider,
        tileConverterProvider,
        tileViewFactoryProvider);
  }
}
