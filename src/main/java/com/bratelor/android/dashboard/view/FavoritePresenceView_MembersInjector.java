/*
 * Fills FavoritePresenceView's three @Inject fields from Dagger Providers. injectMembers calls
 * get() on each stored Provider every time it runs. The constructor and the static create both
 * just store the Providers, and each binding's scope decides whether views share instances.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.common.ui.tiles.device.StateColorValueCalculator;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePresenceView_MembersInjector implements MembersInjector<FavoritePresenceView> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<StateColorValueCalculator> colorValueCalculatorProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  public FavoritePresenceView_MembersInjector(
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {
    // Checked only with assert, so the check runs only when assertions are enabled.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert colorValueCalculatorProvider != null;
    this.colorValueCalculatorProvider = colorValueCalculatorProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  @Override
  public void injectMembers(FavoritePresenceView instance) {
    // Rejects a null view with a NullPointerException that states the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct writes to package-private fields, possible because this class is in the same package.
    instance.picasso = picassoProvider.get();
    instance.colorValueCalculator = colorValueCalculatorProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
  }

  /**
   * Static factory equivalent to the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<FavoritePresenceView> create(
      Provider<Picasso> picassoProvider,
      Provider<StateColorValueCalculator> colorValueCalculatorProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {
    return new FavoritePresenceView_MembersInjector(
        picassoProvider,
        colorValueCalculatorProvider,
        stateTileStateManagerProvider);
  }
}
