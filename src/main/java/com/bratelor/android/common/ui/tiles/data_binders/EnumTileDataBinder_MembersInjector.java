/*
 * Holds six providers and, on each injectMembers call, assigns one value from each into the
 * matching field of an EnumTileDataBinder. It uses direct field access, so those fields must stay
 * non-private and in this package. create and the constructor only store the providers, and every
 * injection asks each provider again.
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

public final class EnumTileDataBinder_MembersInjector implements MembersInjector<EnumTileDataBinder>  {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  /**
   * Supplies the FragmentManager the enum sheet is shown with, so it must be in place before the
   * tile is tapped.
   */
  private final Provider<FragmentManager> fragmentManagerProvider;
  /**
   * Supplies the client that sends the chosen state's action.
   */
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public EnumTileDataBinder_MembersInjector(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    // Asserts run only with JVM assertions enabled; otherwise a null provider is stored and fails
    // at its first get().
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert eventPublisherProvider != null;
    this.eventPublisherProvider = eventPublisherProvider;
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor.
   */
  public static MembersInjector<EnumTileDataBinder> create(Provider<CommonSchedulers> schedulersProvider, Provider<DeviceEventPublisher> eventPublisherProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<StateTileStateManager> stateManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new EnumTileDataBinder_MembersInjector(schedulersProvider, eventPublisherProvider, fragmentManagerProvider, fenreRoProvider, stateManagerProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(EnumTileDataBinder instance) {
    injectFields(instance);
  }

  public void injectFields(EnumTileDataBinder instance) {
    // A null target is refused with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // schedulers, eventPublisher, stateManager and subscriptionManager are all read in onStart, so
    // injection has to finish before the binder starts.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }

}
