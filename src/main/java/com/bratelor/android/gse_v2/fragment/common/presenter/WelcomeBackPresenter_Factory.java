/*
 * Builds WelcomeBackPresenter for dependency injection. Each get asks all eight providers for a
 * value and passes them to the presenter constructor in its parameter order. It then runs the new
 * instance through the members injector before returning it. Dependencies are therefore resolved
 * on every call rather than when the factory is built. create is a static entry point equivalent
 * to the constructor.
 */
package com.bratelor.android.gse_v2.fragment.common.presenter;

import com.bratelor.android.gse_v2.fragment.common.presentation.WelcomeBackPresentation;
import com.bratelor.android.gse_v2.manager.AbortGseManager;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.gse_v2.module.state.GseStateManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Apart from the members injector, which is applied after construction, the fields hold one
 * provider per constructor parameter, in the same order.
 */
public final class WelcomeBackPresenter_Factory implements Factory<WelcomeBackPresenter> {
  private final MembersInjector<WelcomeBackPresenter> welcomeBackPresenterMembersInjector;
  private final Provider<WelcomeBackPresentation> presentationProvider;
  private final Provider<AbortGseManager> abortManagerProvider;
  private final Provider<GseStateManager> stateManagerProvider;
  private final Provider<GseLogManager> logManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<Bus> busProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;

  /**
   * Each assert checks its argument before storing it, but only when Java assertions are enabled.
   * Without them a null is stored, and a null provider fails with a NullPointerException inside
   * get.
   */
  public WelcomeBackPresenter_Factory(MembersInjector<WelcomeBackPresenter> welcomeBackPresenterMembersInjector, Provider<WelcomeBackPresentation> presentationProvider, Provider<AbortGseManager> abortManagerProvider, Provider<GseStateManager> stateManagerProvider, Provider<GseLogManager> logManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionsProvider) {  
    assert welcomeBackPresenterMembersInjector != null;
    this.welcomeBackPresenterMembersInjector = welcomeBackPresenterMembersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert abortManagerProvider != null;
    this.abortManagerProvider = abortManagerProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert logManagerProvider != null;
    this.logManagerProvider = logManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
  }

  @Override
  public WelcomeBackPresenter get() {  
    // Arguments follow the constructor: presentation, abort manager, state manager, log manager,
    // fenreRo, bus, schedulers, subscriptions. All eight types differ, so a reordering that
    // mismatches the constructor fails to compile instead of wiring the wrong dependency.
    return MembersInjectors.injectMembers(welcomeBackPresenterMembersInjector, new WelcomeBackPresenter(presentationProvider.get(), abortManagerProvider.get(), stateManagerProvider.get(), logManagerProvider.get(), fenreRoProvider.get(), busProvider.get(), schedulersProvider.get(), subscriptionsProvider.get()));
  }

  /**
   * Static entry point that returns the factory through the Factory interface; construction still
   * runs the same non-null asserts on all nine arguments.
   */
  public static Factory<WelcomeBackPresenter> create(MembersInjector<WelcomeBackPresenter> welcomeBackPresenterMembersInjector, Provider<WelcomeBackPresentation> presentationProvider, Provider<AbortGseManager> abortManagerProvider, Provider<GseStateManager> stateManagerProvider, Provider<GseLogManager> logManagerProvider, Provider<FenreRo> fenreRoProvider, Provider<Bus> busProvider, Provider<CommonSchedulers> schedulersProvider, Provider<SubscriptionManager> subscriptionsProvider) {  
    return new WelcomeBackPresenter_Factory(welcomeBackPresenterMembersInjector, presentationProvider, abortManagerProvider, stateManagerProvider, logManagerProvider, fenreRoProvider, busProvider, schedulersProvider, subscriptionsProvider);
  }
}
