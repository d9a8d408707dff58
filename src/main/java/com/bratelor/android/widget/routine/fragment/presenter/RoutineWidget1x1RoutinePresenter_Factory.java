/*
 * Dagger factory for the routine presenter. It keeps a MembersInjector and one Provider per
 * constructor argument, including the SharedPreferences and widget updater the routine step needs.
 * Each get call pulls a value from every provider, constructs a new presenter, runs member
 * injection on it and returns it. create is a static shortcut that builds the factory from the
 * same arguments.
 */
package com.bratelor.android.widget.routine.fragment.presenter;

import android.content.SharedPreferences;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widget.routine.fragment.arguments.RoutineWidget1x1RoutineArguments;
import com.bratelor.android.widget.routine.fragment.presentation.RoutineWidget1x1RoutinePresentation;
import com.bratelor.android.widget.routine.provider.RoutineWidget1x1Updater;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class RoutineWidget1x1RoutinePresenter_Factory implements Factory<RoutineWidget1x1RoutinePresenter> {
  /**
   * Applied to each freshly built presenter by MembersInjectors.injectMembers in get.
   */
  private final MembersInjector<RoutineWidget1x1RoutinePresenter> membersInjector;
  private final Provider<RoutineWidget1x1RoutinePresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<RoutineWidget1x1RoutineArguments> argumentsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<RoutineWidget1x1Updater> updaterProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;

  /**
   * Each assert rejects a null argument only when the JVM runs with assertions enabled. Otherwise
   * a null is stored and fails with a NullPointerException when get calls it.
   */
  public RoutineWidget1x1RoutinePresenter_Factory(MembersInjector<RoutineWidget1x1RoutinePresenter> membersInjector, Provider<RoutineWidget1x1RoutinePresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<RoutineWidget1x1RoutineArguments> argumentsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SharedPreferences> preferencesProvider, Provider<RoutineWidget1x1Updater> updaterProvider, Provider<NetworkChangeReceiver> receiverProvider) {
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
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  @Override public RoutineWidget1x1RoutinePresenter get() {
    // Provider order must match the presenter constructor: presentation, delegate, arguments,
    // schedulers, FenreRo, subscriptions, preferences, updater, receiver. Swapping two providers
    // of different types would not compile, so order matters most when types coincide. A new
    // presenter is built on every call.
    return MembersInjectors.injectMembers(membersInjector, new RoutineWidget1x1RoutinePresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), subscriptionsProvider.get(), preferencesProvider.get(), updaterProvider.get(), receiverProvider.get()));
  }

  /**
   * Returns a new factory wired exactly as the constructor would, with the same null checks on all
   * ten arguments.
   */
  public static Factory<RoutineWidget1x1RoutinePresenter> create(MembersInjector<RoutineWidget1x1RoutinePresenter> membersInjector, Provider<RoutineWidget1x1RoutinePresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<RoutineWidget1x1RoutineArguments> argumentsProvider, Provider<CommonSchedulers> schedulersProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionsProvider, Provider<SharedPreferences> preferencesProvider, Provider<RoutineWidget1x1Updater> updaterProvider, Provider<NetworkChangeReceiver> receiverProvider) {  
    return new RoutineWidget1x1RoutinePresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, schedulersProvider, fenreRoProvider, subscriptionsProvider, preferencesProvider, updaterProvider, receiverProvider);
  }
}
