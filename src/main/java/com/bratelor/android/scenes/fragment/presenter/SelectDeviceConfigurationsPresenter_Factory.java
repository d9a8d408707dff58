/*
 * Builds SelectDeviceConfigurationsPresenter instances for Dagger. It holds one Provider per
 * constructor dependency plus a MembersInjector. Each get() takes a value from every provider,
 * calls the presenter's constructor with them, and passes the new object through member injection
 * before returning it. The static create method is a shortcut to the constructor.
 */
package com.bratelor.android.scenes.fragment.presenter;

import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.scenes.fragment.presentation.SelectDeviceConfigurationsPresentation;
import com.bratelor.android.scenes.manager.ScenesManager;
import com.bratelor.android.scenes.model.SelectDeviceConfigurationsArguments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectDeviceConfigurationsPresenter_Factory implements Factory<SelectDeviceConfigurationsPresenter> {
  /**
   * Run on each new presenter after its constructor has finished, and the injected presenter is
   * what get() returns.
   */
  private final MembersInjector<SelectDeviceConfigurationsPresenter> membersInjector;
  /**
   * One provider per presenter constructor parameter. get() must pass them in the constructor's
   * order (presentation, delegate, arguments, receiver, scenes manager, subscriptions,
   * schedulers), so a change to that constructor means changing these fields, both constructors
   * here, create and get together.
   */
  private final Provider<SelectDeviceConfigurationsPresentation> presentationProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<SelectDeviceConfigurationsArguments> argumentsProvider;
  private final Provider<NetworkChangeReceiver> receiverProvider;
  private final Provider<ScenesManager> scenesManagerProvider;
  private final Provider<SubscriptionManager> subscriptionsProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  public SelectDeviceConfigurationsPresenter_Factory(
      MembersInjector<SelectDeviceConfigurationsPresenter> membersInjector,
      Provider<SelectDeviceConfigurationsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<SelectDeviceConfigurationsArguments> argumentsProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<ScenesManager> scenesManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider) {  
    // Checked only when the JVM has assertions enabled; otherwise a null is stored and fails with
    // a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert receiverProvider != null;
    this.receiverProvider = receiverProvider;
    assert scenesManagerProvider != null;
    this.scenesManagerProvider = scenesManagerProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SelectDeviceConfigurationsPresenter get() {    
    // Every call makes a new presenter and calls get() on every provider, so a provider that hands
    // out new objects gives each presenter its own dependency.
    return MembersInjectors.injectMembers(membersInjector, new SelectDeviceConfigurationsPresenter(presentationProvider.get(), delegateProvider.get(), argumentsProvider.get(), receiverProvider.get(), scenesManagerProvider.get(), subscriptionsProvider.get(), schedulersProvider.get()));
  }

  /**
   * Static counterpart of the constructor with the same argument order; it adds nothing beyond the
   * constructor's asserts.
   */
  public static Factory<SelectDeviceConfigurationsPresenter> create(
      MembersInjector<SelectDeviceConfigurationsPresenter> membersInjector,
      Provider<SelectDeviceConfigurationsPresentation> presentationProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<SelectDeviceConfigurationsArguments> argumentsProvider,
      Provider<NetworkChangeReceiver> receiverProvider,
      Provider<ScenesManager> scenesManagerProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<CommonSchedulers> schedulersProvider) {    
    return new SelectDeviceConfigurationsPresenter_Factory(membersInjector, presentationProvider, delegateProvider, argumentsProvider, receiverProvider, scenesManagerProvider, subscriptionsProvider, schedulersProvider);
  }
}
