/*
 * Dagger factory for LaunchPlusNodePresenter. It holds one provider per constructor parameter plus
 * a members injector. Each get builds a new presenter from the providers' current values and then
 * runs member injection on it.
 */
package com.bratelor.android.plus.fragment.presenter;

import com.bratelor.android.plus.fragment.presentation.LaunchPlusNodePresentation;
import com.bratelor.android.plus.model.LaunchPlusNodeArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LaunchPlusNodePresenter_Factory implements Factory<LaunchPlusNodePresenter> {
  /**
   * Applies any field or method injection after construction, because the constructor only
   * receives the six provider values.
   */
  private final MembersInjector<LaunchPlusNodePresenter> membersInjector;
  private final Provider<LaunchPlusNodePresentation> presentationProvider;
  private final Provider<LaunchPlusNodeArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<Bus> busProvider;

  @Override
  public LaunchPlusNodePresenter get() {
    return createInstance();
  }

  /**
   * Static entry point for the component wiring; it does the same as calling the constructor.
   */
  public static Factory<LaunchPlusNodePresenter> create(MembersInjector<LaunchPlusNodePresenter> membersInjector, Provider<LaunchPlusNodePresentation> presentationProvider, Provider<LaunchPlusNodeArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<Bus> busProvider) {
    return new LaunchPlusNodePresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider, busProvider);
  }

  public LaunchPlusNodePresenter_Factory(MembersInjector<LaunchPlusNodePresenter> membersInjector, Provider<LaunchPlusNodePresentation> presentationProvider, Provider<LaunchPlusNodeArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<Bus> busProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails only
    // when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
  }

  public LaunchPlusNodePresenter createInstance() {
    // Providers are read in the constructor's parameter order: presentation, arguments, FenreRo,
    // subscription manager, schedulers, bus. Whether each call returns a shared or a fresh
    // instance depends on that provider's binding. Member injection runs after the constructor, so
    // injected members are not yet set while the constructor body runs.
    return MembersInjectors.injectMembers(membersInjector, new LaunchPlusNodePresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), busProvider.get()));
  }
}
