/*
 * Dagger Factory that creates FreeTrialCallToActionPresenter objects from five Providers and a
 * MembersInjector. Every get() call draws one value from each provider and constructs a new
 * presenter. It passes that presenter through the members injector before returning it, so nothing
 * is cached between calls. create is a static shortcut that forwards its arguments to the
 * constructor.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.FreeTrialCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.FreeTrialCallToActionArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class FreeTrialCallToActionPresenter_Factory implements Factory<FreeTrialCallToActionPresenter> {
  /**
   * Applied in get() once the presenter is constructed. injectMembers hands back the same instance
   * it was given.
   */
  private final MembersInjector<FreeTrialCallToActionPresenter> membersInjector;

  private final Provider<FreeTrialCallToActionPresentation> presentationProvider;

  /**
   * Supplies the arguments object whose call-to-action the presenter reads on menu creation, on
   * view creation and for every server request.
   */
  private final Provider<FreeTrialCallToActionArguments> argumentsProvider;

  private final Provider<CommonSchedulers> commonSchedulersProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  public FreeTrialCallToActionPresenter_Factory(
      MembersInjector<FreeTrialCallToActionPresenter> membersInjector,
      Provider<FreeTrialCallToActionPresentation> presentationProvider,
      Provider<FreeTrialCallToActionArguments> argumentsProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    // Each check runs only with VM assertions enabled. With assertions off, a null provider is
    // kept and surfaces only when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert commonSchedulersProvider != null;
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  @Override
  public FreeTrialCallToActionPresenter get() {
    // The order follows the constructor: presentation, arguments, schedulers, subscription
    // manager, FenreRo. All five types differ, so a reorder fails to compile.
    return MembersInjectors.injectMembers(membersInjector, new FreeTrialCallToActionPresenter(
        presentationProvider.get(), 
        argumentsProvider.get(), 
        commonSchedulersProvider.get(), 
        subscriptionManagerProvider.get(), 
        fenreRoProvider.get()));
  }

  public static Factory<FreeTrialCallToActionPresenter> create(
      MembersInjector<FreeTrialCallToActionPresenter> membersInjector,
      Provider<FreeTrialCallToActionPresentation> presentationProvider,
      Provider<FreeTrialCallToActionArguments> argumentsProvider,
      Provider<CommonSchedulers> commonSchedulersProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {
    // Forwards the providers unchanged, in the constructor's order.
    return new FreeTrialCallToActionPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, commonSchedulersProvider, subscriptionManagerProvider, fenreRoProvider);
  }
}
