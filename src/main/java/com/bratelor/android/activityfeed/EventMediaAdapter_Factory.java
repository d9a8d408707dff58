/*
 * Supplies EventMediaAdapter instances by reading four providers in constructor order; each get()
 * call constructs a new adapter, since this class keeps no instance of its own.
 */
package com.bratelor.android.activityfeed;

import android.content.Context;

import com.bratelor.android.common.parsing.CameraEventParser;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class EventMediaAdapter_Factory implements Factory<EventMediaAdapter> {
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<CameraEventParser> cameraEventParserProvider;
  private final Provider<Context> contextProvider;

  /**
   * Providers, not their values, are stored, so each get() uses whatever they supply at call time;
   * the asserts reject null providers only when assertions are enabled.
   */
  public EventMediaAdapter_Factory(Provider<FenreRo> fenreRoProvider, Provider<Picasso> picassoProvider, Provider<CameraEventParser> cameraEventParserProvider, Provider<Context> contextProvider) {  
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert cameraEventParserProvider != null;
    this.cameraEventParserProvider = cameraEventParserProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public EventMediaAdapter get() {  
    return new EventMediaAdapter(fenreRoProvider.get(), picassoProvider.get(), cameraEventParserProvider.get(), contextProvider.get());
  }

  /**
   * Static shortcut with the same arguments and result as the constructor.
   */
  public static Factory<EventMediaAdapter> create(Provider<FenreRo> fenreRoProvider, Provider<Picasso> picassoProvider, Provider<CameraEventParser> cameraEventParserProvider, Provider<Context> contextProvider) {
    return new EventMediaAdapter_Factory(fenreRoProvider, picassoProvider, cameraEventParserProvider, contextProvider);
  }
}
