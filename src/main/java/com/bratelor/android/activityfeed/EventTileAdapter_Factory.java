/*
 * Dagger factory for EventTileAdapter, holding one provider per constructor argument. Every get()
 * asks each of the four providers for a value and constructs a new adapter, in constructor order.
 * create() is a static shortcut to the constructor.
 */
package com.bratelor.android.activityfeed;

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

  public EventTileAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider,
      Provider<ColorCircleFactory> colorCircleFactoryProvider) {  
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later in get().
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
    // A new adapter is built on every call; nothing here caches the instance.
    return new EventTileAdapter(picassoProvider.get(), fenreRoProvider.get(), endpointProvider.get(), colorCircleFactoryProvider.get());  
  }

  public static Factory<EventTileAdapter> create(Provider<Picasso> picassoProvider, Provider<FenreRo> fenreRoProvider, Provider<Endpoint> endpointProvider, Provider<ColorCircleFactory> colorCircleFactoryProvider) {  
    return new EventTileAdapter_Factory(picassoProvider, fenreRoProvider, endpointProvider, colorCircleFactoryProvider);
  }
}
