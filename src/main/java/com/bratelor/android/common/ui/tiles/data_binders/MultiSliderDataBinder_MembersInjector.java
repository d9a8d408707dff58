/*
 * Fills the dependency fields of a MultiSliderDataBinder from six javax.inject providers,
 * following Dagger's MembersInjector contract. The providers are stored once, through either the
 * constructor or the static create factory. Each injectMembers call then pulls one value from
 * every provider and writes it straight into the binder's fields. Those fields must therefore be
 * reachable from this package. Whether two binders get the same instance depends on each
 * provider's scope, not on this class.
 */
package com.bratelor.android.common.ui.tiles.data_binders;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.DeviceEventPublisher;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MultiSliderDataBinder_MembersInjector implements MembersInjector<MultiSliderDataBinder> {
  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<DeviceEventPublisher> deviceEventPublisherProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public MultiSliderDataBinder_MembersInjector(
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // Java asserts run only when assertions are enabled. With them off, a null provider is stored
    // silently and fails later as a NullPointerException inside injectMembers.
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert deviceEventPublisherProvider != null;
    this.deviceEventPublisherProvider = deviceEventPublisherProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Gives the same result as calling the constructor, but typed as the MembersInjector interface
   * so callers never name this class.
   */
  public static MembersInjector<MultiSliderDataBinder> create(
      Provider<CommonSchedulers> commonSchedulersProvider, 
      Provider<DeviceEventPublisher> deviceEventPublisherProvider, 
      Provider<FragmentManager> fragmentManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<StateTileStateManager> stateTileStateManagerProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new MultiSliderDataBinder_MembersInjector(commonSchedulersProvider, deviceEventPublisherProvider, fragmentManagerProvider, fenreRoProvider, stateTileStateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(MultiSliderDataBinder instance) {
    // The explicit check makes a null target fail with a message that names the cause, rather than
    // on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No value is cached here: get is called again on every injection. With unscoped providers, a
    // second injectMembers call can overwrite these fields with new instances.
    instance.schedulers = commonSchedulersProvider.get();
    instance.eventPublisher = deviceEventPublisherProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateTileStateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
