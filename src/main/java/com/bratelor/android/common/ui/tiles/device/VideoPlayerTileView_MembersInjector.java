/*
 * Dagger members injector for VideoPlayerTileView. It keeps four providers and copies one value
 * from each into the view whenever injectMembers runs. Every field is set directly from its
 * provider.
 */
package com.bratelor.android.common.ui.tiles.device;

import com.google.gson.Gson;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Dagger members injector: fills VideoPlayerTileView's subscriptionManager, fenreRo, bus and gson
 * fields from providers.
 */
public final class VideoPlayerTileView_MembersInjector implements MembersInjector<VideoPlayerTileView> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Gson> gsonProvider;

  /**
   * The asserts guard against null providers only when the JVM runs with assertions enabled.
   */
  public VideoPlayerTileView_MembersInjector(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<Gson> gsonProvider) {  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that builds the injector from the same four providers, passed in constructor
   * order.
   */
  public static MembersInjector<VideoPlayerTileView> create(Provider<SubscriptionManager> subscriptionManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<Gson> gsonProvider) {  
      return new VideoPlayerTileView_MembersInjector(subscriptionManagerProvider, fenreRoProvider, busProvider, gsonProvider);
  }

  /**
   * Throws NullPointerException for a null view before touching any field; otherwise each field is
   * assigned from a fresh provider get call, in declaration order.
   */
  @Override
  public void injectMembers(VideoPlayerTileView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.bus = busProvider.get();
    instance.gson = gsonProvider.get();
  }
}
