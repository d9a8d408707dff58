/*
 * Dagger factory that builds ChangePasswordPresenter instances. Each get() call draws a fresh
 * value from every provider and passes them to the constructor. It then runs the members injector
 * on the new object before returning it, and no instance is cached. create() only forwards its
 * arguments to the constructor.
 */
package com.bratelor.android.myaccount.fragment.presenter;

import com.bratelor.android.myaccount.fragment.presentation.ChangePasswordPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  /**
   * Applied to every newly constructed presenter, after the constructor has received its five
   * dependencies.
   */
  private final MembersInjector<ChangePasswordPresenter> membersInjector;

  private final Provider<ChangePasswordPresentation> presentationProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<Bus> busProvider;

  public ChangePasswordPresenter_Factory(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<ChangePasswordPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<Bus> busProvider) {  
    // These asserts only run when the JVM has assertions enabled; without them a null provider is
    // stored and fails later, when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  /**
   * Every call constructs a new presenter, so callers needing a single shared instance must get it
   * from scoping outside this factory.
   */
  @Override
  public ChangePasswordPresenter get() {  
    // Arguments follow the presenter constructor's order: presentation, fenreRo, schedulers,
    // subscriptions, bus.
    return MembersInjectors.injectMembers(membersInjector, new ChangePasswordPresenter(presentationProvider.get(), fenreRoProvider.get(), schedulersProvider.get(), subscriptionsProvider.get(), busProvider.get()));
  }

  /**
   * Returns the factory through the Factory interface; the arguments are stored as given and
   * nothing is resolved until get() is called.
   */
  public static Factory<ChangePasswordPresenter> create(MembersInjector<ChangePasswordPresenter> membersInjector, Provider<ChangePasswordPresentation> presentationProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<Bus> busProvider) {  
    return new ChangePasswordPresenter_Factory(membersInjector, presentationProvider, fenreRoProvider, schedulersProvider, subscriptionsProvider, busProvider);
  }
}
