/*
 * Fills the six @Inject fields of a SliderTileDataBinder from Dagger providers. The constructor or
 * create stores one provider per dependency, and injectMembers calls get on each and writes the
 * result into the matching field. Each injectMembers call asks every provider again, so whether
 * binders share an instance depends on how each provider is scoped.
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

public final class SliderTileDataBinder_MembersInjector
    implements MembersInjector<SliderTileDataBinder> {
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<DeviceEventPublisher> eventPublisherProvider;
  private final Provider<FragmentManager> fragmentManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<StateTileStateManager> stateManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  public SliderTileDataBinder_MembersInjector(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    // These are plain Java asserts, active only when assertions are enabled; otherwise a null
    // provider is stored and only surfaces as a NullPointerException at the first injectMembers.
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
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. All six types differ, so passing
   * them in the wrong order fails to compile.
   */
  public static MembersInjector<SliderTileDataBinder> create(
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DeviceEventPublisher> eventPublisherProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider) {
    return new SliderTileDataBinder_MembersInjector(
        schedulersProvider,
        eventPublisherProvider,
        fragmentManagerProvider,
        fenreRoProvider,
        stateManagerProvider,
        subscriptionsProvider);
  }

  @Override
  public void injectMembers(SliderTileDataBinder instance) {
    // Fails with a clear message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private in the binder, which is why this class sits in the same
    // package. If a provider throws, the fields already set stay assigned.
    instance.schedulers = schedulersProvider.get();
    instance.eventPublisher = eventPublisherProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.subscriptions = subscriptionsProvider.get();
  }
}
