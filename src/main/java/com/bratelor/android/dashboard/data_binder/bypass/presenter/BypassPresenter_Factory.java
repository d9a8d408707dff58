/*
 * Builds a BypassPresenter for Dagger from five providers and a members injector. get takes a
 * value from each provider in constructor order (presentation, subscription manager, schedulers,
 * security systems manager, arguments) and constructs the presenter. It then runs the members
 * injector on the new presenter and returns it. create is a static shortcut for the constructor
 * with identical parameters.
 */
package com.bratelor.android.dashboard.data_binder.bypass.presenter;

import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.dashboard.data_binder.bypass.presentation.BypassPresentation;
import com.bratelor.android.dashboard.model.main.homesecurity.SecuritySystemsArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BypassPresenter_Factory implements Factory<BypassPresenter> {
  private final MembersInjector<BypassPresenter> membersInjector;
  private final Provider<BypassPresentation> presentationProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;
  private final Provider<SecuritySystemsArguments> argumentsProvider;

  public BypassPresenter_Factory(MembersInjector<BypassPresenter> membersInjector,
      Provider<BypassPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider,
      Provider<SecuritySystemsArguments> argumentsProvider) {  
    // These asserts run only when assertions are enabled; otherwise a null provider or injector is
    // stored and fails only when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public BypassPresenter get() {  
    // Each call builds a new presenter. Its constructor reads the hub from the arguments at once,
    // so the arguments provider must return a value that carries security data.
    return MembersInjectors.injectMembers(membersInjector, new BypassPresenter(
        presentationProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), securitySystemsManagerProvider.get(), argumentsProvider.get()));
  }

  public static Factory<BypassPresenter> create(MembersInjector<BypassPresenter> membersInjector,
      Provider<BypassPresentation> presentationProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider,
      Provider<SecuritySystemsArguments> argumentsProvider) {  
      return new BypassPresenter_Factory(membersInjector, presentationProvider, subscriptionManagerProvider, schedulersProvider, securitySystemsManagerProvider, argumentsProvider);
  }
}
