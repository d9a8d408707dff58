/*
 * Dagger factory that builds the device health presenter: each get asks every provider for a
 * value, passes them to the constructor, then runs the members injector on the new instance.
 * Nothing is cached here, so any scoping comes from the providers or the component that holds this
 * factory. create is a static shorthand for the constructor.
 */
package com.bratelor.android.devicehealth.fragment.presenter;

import com.bratelor.android.common.FeatureManager;
import com.bratelor.android.devicehealth.fragment.presentation.ManageDeviceHealthPresentation;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class ManageDeviceHealthPresenter_Factory implements Factory<ManageDeviceHealthPresenter> {
  /**
   * Runs field and method injection on each instance once its constructor has returned.
   */
  private final MembersInjector<ManageDeviceHealthPresenter>
      manageDeviceHealthPresenterMembersInjector;
  private final Provider<ManageDeviceHealthPresentation> presentationProvider;
  private final Provider<GenericLocationArguments> argumentsProvider;
  private final Provider<FeatureManager> featureManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  public ManageDeviceHealthPresenter_Factory(
      MembersInjector<ManageDeviceHealthPresenter> manageDeviceHealthPresenterMembersInjector,
      Provider<ManageDeviceHealthPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and only fails when get dereferences it.
    assert manageDeviceHealthPresenterMembersInjector != null;
    this.manageDeviceHealthPresenterMembersInjector = manageDeviceHealthPresenterMembersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert featureManagerProvider != null;
    this.featureManagerProvider = featureManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ManageDeviceHealthPresenter get() {
    // Provider values are passed in the presenter constructor's parameter order; a new presenter
    // is made on every call, so two calls give two instances with separate state.
    return MembersInjectors.injectMembers(
        manageDeviceHealthPresenterMembersInjector,
        new ManageDeviceHealthPresenter(
            presentationProvider.get(),
            argumentsProvider.get(),
            featureManagerProvider.get(),
            fenreRoProvider.get(),
            subscriptionManagerProvider.get(),
            schedulersProvider.get()));
  }

  /**
   * Returns a new factory holding the given injector and providers, in the same order the
   * constructor takes them.
   */
  public static Factory<ManageDeviceHealthPresenter> create(
      MembersInjector<ManageDeviceHealthPresenter> manageDeviceHealthPresenterMembersInjector,
      Provider<ManageDeviceHealthPresentation> presentationProvider,
      Provider<GenericLocationArguments> argumentsProvider,
      Provider<FeatureManager> featureManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    return new ManageDeviceHealthPresenter_Factory(
        manageDeviceHealthPresenterMembersInjector,
        presentationProvider,
        argumentsProvider,
        featureManagerProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        schedulersProvider);
  }
}
