/*
 * Builds LaunchAutomationIndexPresenter instances for Dagger. Each get() takes one value from each
 * of seven providers and passes them to the presenter's constructor in its parameter order. It
 * then runs the members injector on the new instance and returns it, so any field injection
 * happens after construction. Nothing is cached here: every get() constructs a new presenter.
 */
package com.bratelor.android.automations.presenter;

import com.bratelor.android.automations.presentation.LaunchAutomationIndexPresentation;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class LaunchAutomationIndexPresenter_Factory implements Factory<LaunchAutomationIndexPresenter> {
  /**
   * Runs on each presenter after its constructor has finished, not before.
   */
  private final MembersInjector<LaunchAutomationIndexPresenter> membersInjector;

  private final Provider<LaunchAutomationIndexPresentation> presentationProvider;

  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  /**
   * Supplies the arguments from which the presenter reads its location id once, at construction.
   */
  private final Provider<GenericLocationArguments> argumentsProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<NetworkChangeReceiver> receiverProvider;

  /**
   * Positional parameters: create forwards them in this same order.
   */
  public LaunchAutomationIndexPresenter_Factory(
      MembersInjector<LaunchAutomationIndexPresenter> membersInjector,
      Provider<LaunchAutomationIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider) {  
    // The asserts run only when JVM assertions are enabled, so otherwise a null provider fails
    // later, in get().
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

  @Override
  public LaunchAutomationIndexPresenter get() {  
    // The provider values must stay in the constructor's order (view, delegate, arguments, client,
    // subscription manager, schedulers, network receiver). injectMembers returns the instance it
    // injected.
    return MembersInjectors.injectMembers(membersInjector, new LaunchAutomationIndexPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), receiverProvider.get()));
  }

  /**
   * Static construction path that matches the constructor's parameter order exactly.
   */
  public static Factory<LaunchAutomationIndexPresenter> create(
      MembersInjector<LaunchAutomationIndexPresenter> membersInjector,
      Provider<LaunchAutomationIndexPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<NetworkChangeReceiver> receiverProvider) {  
      return new LaunchAutomationIndexPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, fenreRoProvider, subscriptionManagerProvider, schedulersProvider, receiverProvider);
  }
}
