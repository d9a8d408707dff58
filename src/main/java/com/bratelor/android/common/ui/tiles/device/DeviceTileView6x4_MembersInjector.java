/*
 * Fills the five @Inject fields of a DeviceTileView6x4 from providers given at construction;
 * create is a static factory taking them in the same order. Each injectMembers call asks every
 * provider for a value, so whether tiles share an instance depends on how each provider is scoped.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

public final class DeviceTileView6x4_MembersInjector implements MembersInjector<DeviceTileView6x4> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<StateColorValueCalculator> colorValueCalculatorProvider;
  private final Provider<StateTileStateManager> tileStateManagerProvider;
  private final Provider<DeviceTileManager> deviceTileManagerProvider;
  private final Provider<TileManager> tileManagerProvider;

  /**
   * The parameter order differs from the 6x1 injector: the color calculator comes before the state
   * manager.
   */
  public DeviceTileView6x4_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> tileStateManagerProvider,
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<TileManager> tileManagerProvider) {  
    // Checked only when Java assertions are enabled; otherwise a null provider fails later, in
    // injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert colorValueCalculatorProvider != null;
    this.colorValueCalculatorProvider = colorValueCalculatorProvider;  
    assert tileStateManagerProvider != null;
    this.tileStateManagerProvider = tileStateManagerProvider;  
    assert deviceTileManagerProvider != null;
    this.deviceTileManagerProvider = deviceTileManagerProvider;  
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
  }

  public static MembersInjector<DeviceTileView6x4> create(
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> tileStateManagerProvider,
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<TileManager> tileManagerProvider) {
      return new DeviceTileView6x4_MembersInjector(picassoProvider, colorValueCalculatorProvider, tileStateManagerProvider, deviceTileManagerProvider, tileManagerProvider);
  }

  @Override
  public void injectMembers(DeviceTileView6x4 instance) {
    // Rejects a null view up front with a descriptive message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view's fields are package-private, so they are written here directly.
    instance.picasso = picassoProvider.get();
    instance.colorValueCalculator = colorValueCalculatorProvider.get();
    instance.tileStateManager = tileStateManagerProvider.get();
    instance.deviceTileManager = deviceTileManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
  }

}
