/*
 * Creates AreYouReadyPresenter instances for dependency injection. Each get() takes one value from
 * each of the five constructor providers and passes them in the order view, schedulers,
 * subscription manager, FenreRo, location arguments. It then runs the members injector on the new
 * object before returning it. create() is a static shortcut for the constructor.
 */
package com.bratelor.android.apptransition.presenter;

import com.bratelor.android.apptransition.presentation.AreYouReadyPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class AreYouReadyPresenter_Factory implements Factory<AreYouReadyPresenter> {
  private final MembersInjector<AreYouReadyPresenter> membersInjector;

  private final Provider<AreYouReadyPresentation> presentationProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<GenericLocationArguments> argumentsProvider;

  public AreYouReadyPresenter_Factory(
      MembersInjector<AreYouReadyPresenter> membersInjector, 
      Provider<AreYouReadyPresentation> presentationProvider, 
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<GenericLocationArguments> argumentsProvider) {
    // These null checks are Java asserts and take effect only when assertions are enabled, so a
    // null provider is otherwise caught only when get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
  }

  @Override
  public AreYouReadyPresenter get() {
    // Field injection runs after the constructor returns, so anything the members injector sets is
    // not yet available inside the presenter's constructor.
    return MembersInjectors.injectMembers(
        membersInjector,
        new AreYouReadyPresenter(
            presentationProvider.get(),
            schedulersProvider.get(),
            subscriptionManagerProvider.get(),
            fenreRoProvider.get(),
            argumentsProvider.get()));  }

  public static Factory<AreYouReadyPresenter> create(
      MembersInjector<AreYouReadyPresenter> membersInjector, 
      Provider<AreYouReadyPresentation> presentationProvider, 
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<GenericLocationArguments> argumentsProvider) {
    return new AreYouReadyPresenter_Factory(membersInjector, presentationProvider, schedulersProvider, subscriptionManagerProvider, fenreRoProvider, argumentsProvider);
  }
}
