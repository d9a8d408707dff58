/*
 * Dagger factory for the location presenter. It holds one Provider per constructor argument plus a
 * MembersInjector. Each get call asks every provider for a value, constructs a new presenter, then
 * runs member injection on it before returning it. create is a static shortcut that builds the
 * factory from the same arguments.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1LocationArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1LocationPresentation;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RoutineWidget1x1LocationPresenter_Factory implements Factory<RoutineWidget1x1LocationPresenter> {
  /**
   * Applied to each freshly built presenter by MembersInjectors.injectMembers in get.
   */
  private final MembersInjector<RoutineWidget1x1LocationPresenter> membersInjector;
  private final Provider<RoutineWidget1x1LocationPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<RoutineWidget1x1LocationArguments> argumentsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;

  /**
   * Each assert rejects a null argument only when the JVM runs with assertions enabled. Otherwise
   * a null is stored and fails with a NullPointerException when get calls it.
   */
  public RoutineWidget1x1LocationPresenter_Factory(MembersInjector<RoutineWidget1x1LocationPresenter> membersInjector, Provider<RoutineWidget1x1LocationPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<RoutineWidget1x1LocationArguments> argumentsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<NetworkChangeReceiver> receiverProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  @Override public RoutineWidget1x1LocationPresenter get() {
    // Provider order must match the presenter constructor: presentation, delegate, arguments,
    // schedulers, FenreRo, subscriptions, receiver. A new presenter is built on every call, and
    // nothing is cached.
    return MembersInjectors.injectMembers(membersInjector, new RoutineWidget1x1LocationPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), subscriptionsProvider.get(), receiverProvider.get()));
  }

  /**
   * Returns a new factory wired exactly as the constructor would, with the same null checks.
   */
  public static Factory<RoutineWidget1x1LocationPresenter> create(MembersInjector<RoutineWidget1x1LocationPresenter> membersInjector, Provider<RoutineWidget1x1LocationPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<RoutineWidget1x1LocationArguments> argumentsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<NetworkChangeReceiver> receiverProvider) {  
    return new RoutineWidget1x1LocationPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, schedulersProvider, fenreRoProvider, subscriptionsProvider, receiverProvider);
  }
}
