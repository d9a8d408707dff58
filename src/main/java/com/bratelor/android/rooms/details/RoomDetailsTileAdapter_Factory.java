/*
 * Each get call builds a new adapter, so nothing is cached between calls. The providers are called
 * in constructor argument order, which is activity, converter, then view factory.
 */
package com.bratelor.android.rooms.details;

import android.app.Activity;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a RoomDetailsTileAdapter from the three providers, then applies member injection to the new
 * instance.
 */
public final class RoomDetailsTileAdapter_Factory implements Factory<RoomDetailsTileAdapter> {
  /**
   * Runs after the constructor, so any injected members are set on an instance that is already
   * fully constructed.
   */
  private final MembersInjector<RoomDetailsTileAdapter> membersInjector;
  private final Provider<Activity> activityProvider;
  private final Provider<DisplayableTileConverter> converterProvider;
  private final Provider<TileViewFactory> factoryProvider;

  public RoomDetailsTileAdapter_Factory(
      MembersInjector<RoomDetailsTileAdapter> membersInjector, 
      Provider<Activity> activityProvider, 
      Provider<DisplayableTileConverter> converterProvider, 
      Provider<TileViewFactory> factoryProvider) {  
    // These asserts only run when assertions are enabled. Without them, a null provider shows up
    // later, as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    this.activityProvider = activityProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert factoryProvider != null;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RoomDetailsTileAdapter get() {  
    // Each call asks all three providers again, so whether the dependencies are shared depends on
    // the providers' own scoping.
    return MembersInjectors.injectMembers(
        membersInjector, new RoomDetailsTileAdapter(activityProvider.get(), converterProvider.get(), factoryProvider.get()));
  }

  /**
   * A static entry point that only wraps the constructor, keeping the argument order unchanged.
   */
  public static Factory<RoomDetailsTileAdapter> create(
      MembersInjector<RoomDetailsTileAdapter> membersInjector, 
      Provider<Activity> activityProvider, 
      Provider<DisplayableTileConverter> converterProvider, 
      Provider<TileViewFactory> factoryProvider) {  
    return new RoomDetailsTileAdapter_Factory(membersInjector, activityProvider, converterProvider, factoryProvider);
  }
}
