/*
 * Fills the four @Inject fields of a FavoriteDeviceView from Dagger Providers. The constructor, or
 * the static create, stores one Provider per field. injectMembers calls get() on each Provider
 * every time it runs, so each binding's scope decides whether views share the same instances.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.common.ui.tiles.device.DeviceTileManager;
import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDeviceView_MembersInjector implements MembersInjector<FavoriteDeviceView> {
  private final Provider<DeviceTileManager> deviceTileManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<StateColorValueCalculator> colorValueCalculatorProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  public FavoriteDeviceView_MembersInjector(
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {
    // These checks are Java assertions and run only when assertions are enabled. Otherwise a null
    // Provider fails at the first injectMembers.
    assert deviceTileManagerProvider != null;
    this.deviceTileManagerProvider = deviceTileManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert colorValueCalculatorProvider != null;
    this.colorValueCalculatorProvider = colorValueCalculatorProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  @Override
  public void injectMembers(FavoriteDeviceView instance) {
    // A null target is rejected with an explicit message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written directly. This works because they are package-private and this class
    // is in the same package.
    instance.deviceTileManager = deviceTileManagerProvider.get();
    instance.picasso = picassoProvider.get();
    instance.colorValueCalculator = colorValueCalculatorProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<FavoriteDeviceView> create(
      Provider<DeviceTileManager> deviceTileManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {
    return new FavoriteDeviceView_MembersInjector(
        deviceTileManagerProvider,
        picassoProvider,
        colorValueCalculatorProvider,
        stateTileStateManagerProvider);
  }
}
