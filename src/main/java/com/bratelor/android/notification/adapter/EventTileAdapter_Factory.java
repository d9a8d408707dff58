/*
 * Supplies EventTileAdapter by reading its four providers on each get call and passing the values
 * to the constructor; with no members injector, construction is the whole job.
 */
package com.bratelor.android.notification.adapter;

import com.bratelor.android.util.ColorCircleFactory;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.FenreRo;

public final class EventTileAdapter_Factory implements Factory<EventTileAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<Endpoint> endpointProvider;

  private final Provider<ColorCircleFactory> colorCircleFactoryProvider;

  public EventTileAdapter_Factory(
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ColorCircleFactory> colorCircleFactoryProvider) {
    // These checks only run when Java assertions are enabled; otherwise a null provider fails
    // later in createInstance.
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert colorCircleFactoryProvider != null;
    this.colorCircleFactoryProvider = colorCircleFactoryProvider;
  }

  @Override
  public EventTileAdapter get() {
    // Caches nothing: each call constructs a new adapter.
    return createInstance();
  }

  public EventTileAdapter createInstance() {
    return new EventTileAdapter(
        picassoProvider.get(),
        fenreRoProvider.get(),
        endpointProvider.get(),
        colorCircleFactoryProvider.get());
  }

  public static Factory<EventTileAdapter> create(
      Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ColorCircleFactory> colorCircleFactoryProvider) {
    // Forwards its arguments unchanged; no provider is called until get.
    return new EventTileAdapter_Factory(
        picassoProvider, fenreRoProvider, endpointProvider, colorCircleFactoryProvider);
  }
}
