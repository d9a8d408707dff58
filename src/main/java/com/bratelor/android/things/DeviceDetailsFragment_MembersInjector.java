/*
 * Fills a DeviceDetailsFragment's injected fields from eight providers. The base class fields come
 * first through BaseFragment_MembersInjector, then each of the fragment's own fields takes one
 * get() from its provider. The bus provider is used twice, once for the base class and once for
 * this class's own bus field.
 */
package com.bratelor.android.things;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.TileViewFactory;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.EventBus;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

@SuppressWarnings("unchecked")
public final class DeviceDetailsFragment_MembersInjector implements MembersInjector<DeviceDetailsFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DisplayableTileConverter> converterProvider;
  private final Provider<TileViewFactory> tileViewFactoryProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<EventBus<Object>> eventBusProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Each provider is stored as passed. The asserts check for null only when the JVM runs with
   * assertions enabled; otherwise a null provider fails later, during injection.
   */
  public DeviceDetailsFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DisplayableTileConverter> converterProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<EventBus<Object>> eventBusProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert converterProvider != null;
    this.converterProvider = converterProvider;
    assert tileViewFactoryProvider != null;
    this.tileViewFactoryProvider = tileViewFactoryProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Passes the eight providers straight to the constructor in the same order.
   */
  public static MembersInjector<DeviceDetailsFragment> create(Provider<ErrorParser> errorParserProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DisplayableTileConverter> converterProvider, Provider<TileViewFactory> tileViewFactoryProvider, Provider<FenreRo> fenreRoProvider, Provider<EventBus<Object>> eventBusProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new DeviceDetailsFragment_MembersInjector(errorParserProvider, refWatcherProvider, busProvider, converterProvider, tileViewFactoryProvider, fenreRoProvider, eventBusProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(DeviceDetailsFragment instance) {  
    // A null fragment fails at once with an explicit message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class injection runs first, and these calls receive the providers themselves, not
    // values, so any get() for those fields happens inside them.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() is called once per injection, so whether fragments share an instance depends on
    // how the provider is scoped.
    instance.converter = converterProvider.get();
    instance.tileViewFactory = tileViewFactoryProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    // This fills the field that onStart() and onStop() use for bus.register and bus.unregister.
    instance.bus = busProvider.get();
    // eventBus is later handed to the tile adapter, which subscribes MainTileHandler views to it.
    instance.eventBus = eventBusProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
