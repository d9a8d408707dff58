/*
 * Fills the three injected fields of a ManageFavoritesItemView from Dagger providers. The
 * providers are fixed at construction, either directly or through create. Each injectMembers call
 * asks every provider for a fresh value, so whether views share one instance depends on how those
 * providers are scoped.
 */
package com.bratelor.android.dashboard.view;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageFavoritesItemView_MembersInjector
    implements MembersInjector<ManageFavoritesItemView> {
  private final Provider<DisplayableTileConverter> tileConverterProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<StateTileStateManager> tileStateManagerProvider;

  public ManageFavoritesItemView_MembersInjector(
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> tileStateManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert tileStateManagerProvider != null;
    this.tileStateManagerProvider = tileStateManagerProvider;
  }

  @Override
  public void injectMembers(ManageFavoritesItemView instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.tileConverter = tileConverterProvider.get();
    instance.picasso = picassoProvider.get();
    instance.tileStateManager = tileStateManagerProvider.get();
  }

  public static MembersInjector<ManageFavoritesItemView> create(
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<Picasso> picassoProvider,
      Provider<StateTileStateManager> tileStateManagerProvider) {
    return new ManageFavoritesItemView_MembersInjector(
        tileConverterProvider, picassoProvider, tileStateManagerProvider);
  }
}
