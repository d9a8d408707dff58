/*
 * Fills the six @Inject fields of a DeviceTileView6x1 from providers handed in at construction;
 * create is a static factory taking them in the same order. injectMembers asks every provider for
 * a value on each call, so whether two tiles share an instance depends on how each provider is
 * scoped.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.tiles.TileManager;

/**
 * Holds no state beyond the providers, so one injector can serve any number of tiles.
 */
public final class DeviceTileView6x1_MembersInjector implements MembersInjector<DeviceTileView6x1> {
  private final Provider<Picasso> picassoProvider;
  private final Provider<StateTileStateManager> tileStateManagerProvider;
  private final Provider<StateColorValueCalculator> colorValueCalculatorProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<DeviceTileManager> deviceTileManagerProvider;
  private final Provider<FeatureToggle> featureToggleProvider;

  public DeviceTileView6x1_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> tileStateManagerProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {  
    // These null checks run only when Java assertions are enabled; otherwise a null provider shows
    // up as a NullPointerException in injectMembers.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;  
    assert tileStateManagerProvider != null;
    this.tileStateManagerProvider = tileStateManagerProvider;  
    assert colorValueCalculatorProvider != null;
    this.colorValueCalculatorProvider = colorValueCalculatorProvider;  
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;  
    assert deviceTileManagerProvider != null;
    this.deviceTileManagerProvider = deviceTileManagerProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
  }

  public static MembersInjector<DeviceTileView6x1> create(
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> tileStateManagerProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<FeatureToggle> featureToggleProvider) {
      return new DeviceTileView6x1_MembersInjector(picassoProvider, tileStateManagerProvider, colorValueCalculatorProvider, tileManagerProvider, deviceTileManagerProvider, featureToggleProvider);
  }

  @Override
  public void injectMembers(DeviceTileView6x1 instance) {
    // Rejects a null view up front with a descriptive message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The view's fields are package-private, so they are written here directly.
    instance.picasso = picassoProvider.get();
    instance.tileStateManager = tileStateManagerProvider.get();
    instance.colorValueCalculator = colorValueCalculatorProvider.get();
    instance.tileManager = tileManagerProvider.get();
    instance.deviceTileManager = deviceTileManagerProvider.get();
    instance.featureToggle = featureToggleProvider.get();
  }

}
