/*
 * Dagger factory for LaunchSmartSetupPresenter. It holds one provider per constructor parameter
 * plus a members injector. Each get builds a new presenter from the providers' current values and
 * then runs member injection on it.
 */
package com.bratelor.android.plus.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.plus.fragment.presentation.LaunchSmartSetupPresentation;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LaunchSmartSetupPresenter_Factory implements Factory<LaunchSmartSetupPresenter> {
  /**
   * Applies any field or method injection after construction, because the constructor only
   * receives the seven provider values.
   */
  private final MembersInjector<LaunchSmartSetupPresenter> membersInjector;
  private final Provider<LaunchSmartSetupPresentation> presentationProvider;
  /**
   * Supplies the fragment delegate that the presenter passes on to its PresenterDataHelper.
   */
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  /**
   * Supplies the network receiver, which the presenter also passes only to its
   * PresenterDataHelper.
   */
  private final Provider<NetworkChangeReceiver> receiverProvider;

  @Override
  public LaunchSmartSetupPresenter get() {
    return createInstance();
  }

  /**
   * Static entry point for the component wiring; it does the same as calling the constructor.
   */
  public static Factory<LaunchSmartSetupPresenter> create(MembersInjector<LaunchSmartSetupPresenter> membersInjector, Provider<LaunchSmartSetupPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<GenericLocationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<NetworkChangeReceiver> receiverProvider) {
    return new LaunchSmartSetupPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider, receiverProvider);
  }

  public LaunchSmartSetupPresenter_Factory(MembersInjector<LaunchSmartSetupPresenter> membersInjector, Provider<LaunchSmartSetupPresentation> presentationProvider, Provider<DataAwareFragmentDelegate> delegateProvider, Provider<GenericLocationArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<NetworkChangeReceiver> receiverProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider fails only
    // when get is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
  }

  public LaunchSmartSetupPresenter createInstance() {
    // Providers are read in the constructor's parameter order: presentation, delegate, arguments,
    // FenreRo, subscription manager, schedulers, receiver. Whether each call returns a shared or a
    // fresh instance depends on that provider's binding. The presenter builds its
    // PresenterDataHelper inside the constructor, so the helper exists before member injection
    // runs.
    return MembersInjectors.injectMembers(membersInjector, new LaunchSmartSetupPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), receiverProvider.get()));
  }
}
