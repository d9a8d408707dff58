/*
 * Gives a ColorWheelDataTileBinder its six dependencies through Dagger's MembersInjector contract.
 * The constructor, or create, stores one provider per dependency. Each injectMembers call then
 * pulls one value from each provider and writes it into a field of the given binder. Nothing is
 * cached between calls, so two injections query every provider twice.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.ColorTileColorManager;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ColorWheelDataTileBinder_MembersInjector implements
    MembersInjector<ColorWheelDataTileBinder> {
  /**
   * The providers are held for the injector's whole lifetime and are only queried inside
   * injectFields, so no dependency is obtained until a binder is actually injected.
   */
  private final Provider<ColorTileColorManager> colorTileColorManagerProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public ColorWheelDataTileBinder_MembersInjector(
      Provider<ColorTileColorManager> colorTileColorManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and shows up as a NullPointerException at the first get() in injectFields.
    assert colorTileColorManagerProvider != null;
    this.colorTileColorManagerProvider = colorTileColorManagerProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory that passes its six providers unchanged, in the same order the constructor
   * takes them. All six provider types differ, so passing them in the wrong order does not
   * compile.
   */
  public static MembersInjector<ColorWheelDataTileBinder> create(
      Provider<ColorTileColorManager> colorTileColorManagerProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<DeviceEventPublisher> deviceEventPublisherProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new ColorWheelDataTileBinder_MembersInjector(colorTileColorManagerProvider, commonSchedulersProvider, deviceEventPublisherProvider, fenreRoProvider, stateTileStateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(ColorWheelDataTileBinder instance) {
    // Delegating here makes the interface entry point and direct injectFields callers run the same
    // code.
    injectFields(instance);
  }

  public void injectFields(ColorWheelDataTileBinder instance) {
    // A null binder is rejected before any provider is touched, so no get() call happens for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, in this fixed order. If one get() throws, the
    // fields assigned before it keep their new values and the ones after it stay unassigned.
    instance.colorManager = colorTileColorManagerProvider.get();
    instance.schedulers = commonSchedulersProvider.get();
    instance.eventPublisher = deviceEventPublisherProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
