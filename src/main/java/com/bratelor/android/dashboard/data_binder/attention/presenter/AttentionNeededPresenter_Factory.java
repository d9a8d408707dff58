/*
 * Builds an AttentionNeededPresenter on each get. It pulls one value from each of the five
 * constructor providers, constructs the presenter, then runs the members injector over it before
 * returning it. The providers and the members injector are fixed at construction. The argument
 * order must match the presenter's constructor: view, subscription manager, schedulers, systems
 * manager, arguments.
 */
package com.bratelor.android.dashboard.data_binder.attention.presenter;

import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.attention.presentation.AttentionNeededPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AttentionNeededPresenter_Factory implements Factory<AttentionNeededPresenter> {
  private final MembersInjector<AttentionNeededPresenter> membersInjector;
  private final Provider<AttentionNeededPresentation> presentationProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SecuritySystemsManager> systemsManagerProvider;
  private final Provider<SecuritySystemsArguments> argumentsProvider;

  public AttentionNeededPresenter_Factory(
      MembersInjector<AttentionNeededPresenter> membersInjector,
      Provider<AttentionNeededPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SecuritySystemsManager> systemsManagerProvider,
      Provider<SecuritySystemsArguments> argumentsProvider) {  
    // These null checks run only with assertions enabled; otherwise a null provider fails at the
    // first get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;  
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;  
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;  
    assert systemsManagerProvider != null;
    this.systemsManagerProvider = systemsManagerProvider;  
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public AttentionNeededPresenter get() {  
    // Construction comes before member injection, so any field the members injector fills is still
    // unset while the constructor runs.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AttentionNeededPresenter(
            presentationProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get(),
            systemsManagerProvider.get(),
            argumentsProvider.get()));
  }

  /**
   * Static equivalent of the constructor; it takes the same arguments in the same order.
   */
  public static Factory<AttentionNeededPresenter> create(
      MembersInjector<AttentionNeededPresenter> membersInjector,
      Provider<AttentionNeededPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SecuritySystemsManager> systemsManagerProvider,
      Provider<SecuritySystemsArguments> argumentsProvider) {  
    return new AttentionNeededPresenter_Factory(
        membersInjector, presentationProvider, subscriptionManagerProvider, schedulersProvider, systemsManagerProvider, argumentsProvider);
  }
}
