/*
 * Dagger factory for MonitoredRegionsPresenter. get() draws one value from each of the six
 * providers and constructs the presenter with them in constructor order. It then passes the new
 * object through the members injector before returning it. The presenter's constructor has no
 * access modifier, so this factory can call it only because it sits in the same package. create()
 * just wraps the constructor.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import com.bratelor.android.mobile_presence.manager.MobilePresenceIdStorageManager;
import com.bratelor.android.myaccount.fragment.presentation.MonitoredRegionsPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class MonitoredRegionsPresenter_Factory implements Factory<MonitoredRegionsPresenter> {
  /**
   * Runs on each presenter right after construction, on top of the constructor-supplied
   * dependencies.
   */
  private final MembersInjector<MonitoredRegionsPresenter> membersInjector;

  private final Provider<MonitoredRegionsPresentation> presentationProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  /**
   * Supplies the store from which the presenter reads the device ID on every start.
   */
  private final Provider<MobilePresenceIdStorageManager> idStorageProvider;

  private final Provider<Bus> busProvider;

  public MonitoredRegionsPresenter_Factory(MembersInjector<MonitoredRegionsPresenter> membersInjector, Provider<MonitoredRegionsPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<MobilePresenceIdStorageManager> idStorageProvider, Provider<Bus> busProvider) {  
    // These checks only take effect with JVM assertions enabled; otherwise a null provider fails
    // only once get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert idStorageProvider != null;
    this.idStorageProvider = idStorageProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  @Override
  public MonitoredRegionsPresenter get() {  
    // Arguments follow the constructor's order: presentation, fenreRo, subscriptions, schedulers,
    // idStorage, bus. Here subscriptions comes before schedulers, the reverse of
    // ChangePasswordPresenter.
    return MembersInjectors.injectMembers(membersInjector, new MonitoredRegionsPresenter(presentationProvider.get(), fenreRoProvider.get(), subscriptionsProvider.get(), schedulersProvider.get(), idStorageProvider.get(), busProvider.get()));
  }

  /**
   * Parameter order mirrors the constructor, with subscriptions before schedulers; nothing is
   * resolved until get().
   */
  public static Factory<MonitoredRegionsPresenter> create(MembersInjector<MonitoredRegionsPresenter> membersInjector, Provider<MonitoredRegionsPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<MobilePresenceIdStorageManager> idStorageProvider, Provider<Bus> busProvider) {  
    return new MonitoredRegionsPresenter_Factory(membersInjector, presentationProvider, fenreRoProvider, subscriptionsProvider, schedulersProvider, idStorageProvider, busProvider);
  }
}
