/*
 * Fills the five dependency fields of a MultiStepperDataBinder from javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are kept from construction or from
 * create. Each injectMembers call writes one fresh get result into each binder field. Those fields
 * are package-visible, which is why this class must live in the same package.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MultiStepperDataBinder_MembersInjector implements MembersInjector<MultiStepperDataBinder> {
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MultiStepperDataBinder_MembersInjector(
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts take effect only when assertions are enabled. Otherwise a null provider
    // surfaces later as a NullPointerException during injection.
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
   * Gives the same result as the constructor, returned through the MembersInjector interface.
   */
  public static MembersInjector<MultiStepperDataBinder> create(
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new MultiStepperDataBinder_MembersInjector(commonSchedulersProvider, deviceEventPublisherProvider, fenreRoProvider, stateTileStateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiStepperDataBinder instance) {
    // Fails fast with a descriptive message instead of an NPE on the first field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Nothing is cached between calls. Re-injecting the same binder replaces these fields with
    // whatever the providers return then.
    instance.commonSchedulers = commonSchedulersProvider.get();
    instance.deviceEventPublisher = deviceEventPublisherProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
