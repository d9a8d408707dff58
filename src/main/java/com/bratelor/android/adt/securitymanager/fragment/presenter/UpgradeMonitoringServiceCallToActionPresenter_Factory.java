/*
 * Supplies UpgradeMonitoringServiceCallToActionPresenter instances to Dagger. The create method
 * wraps five providers plus a members injector. Each get() reads one value from every provider and
 * calls the presenter's constructor with them in parameter order. It then runs the members
 * injector on the result before returning it. Nothing is cached, so separate get() calls produce
 * separate presenters.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import com.bratelor.android.adt.securitymanager.fragment.presentation.UpgradeMonitoringServiceCallToActionPresentation;
import com.bratelor.android.adt.securitymanager.model.UpgradeMonitoringServiceCallToActionArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

public final class UpgradeMonitoringServiceCallToActionPresenter_Factory
  implements Factory<UpgradeMonitoringServiceCallToActionPresenter>
{
  /**
   * Runs after construction to inject any members the presenter declares beyond its constructor
   * parameters.
   */
  private final MembersInjector<UpgradeMonitoringServiceCallToActionPresenter> membersInjector;
  private final Provider<UpgradeMonitoringServiceCallToActionPresentation> presentationProvider;
  private final Provider<UpgradeMonitoringServiceCallToActionArguments> argumentsProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<CommonSchedulers> commonSchedulersProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public UpgradeMonitoringServiceCallToActionPresenter_Factory(MembersInjector<UpgradeMonitoringServiceCallToActionPresenter> membersInjector, Provider<UpgradeMonitoringServiceCallToActionPresentation> presentationProvider, Provider<UpgradeMonitoringServiceCallToActionArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    // These null checks take effect only when Java assertions are enabled.
    assert (membersInjector != null);
    this.membersInjector = membersInjector;
    assert (presentationProvider != null);
    this.presentationProvider = presentationProvider;
    assert (argumentsProvider != null);
    this.argumentsProvider = argumentsProvider;
    assert (fenreRoProvider != null);
    this.fenreRoProvider = fenreRoProvider;
    assert (commonSchedulersProvider != null);
    this.commonSchedulersProvider = commonSchedulersProvider;
    assert (subscriptionManagerProvider != null);
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public UpgradeMonitoringServiceCallToActionPresenter get()
  {
    // Argument order is presentation, arguments, fenreRo, schedulers, subscription manager,
    // matching this presenter's constructor. The system-test factory passes schedulers before
    // fenreRo.
    return MembersInjectors.injectMembers(this.membersInjector, new UpgradeMonitoringServiceCallToActionPresenter(this.presentationProvider.get(), this.argumentsProvider.get(), this.fenreRoProvider.get(), this.commonSchedulersProvider.get(), this.subscriptionManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same values as the constructor and returns the factory as a
   * Factory.
   */
  public static Factory<UpgradeMonitoringServiceCallToActionPresenter> create(MembersInjector<UpgradeMonitoringServiceCallToActionPresenter> membersInjector, Provider<UpgradeMonitoringServiceCallToActionPresentation> presentationProvider, Provider<UpgradeMonitoringServiceCallToActionArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<CommonSchedulers> commonSchedulersProvider, Provider<SubscriptionManager> subscriptionManagerProvider)
  {
    return new UpgradeMonitoringServiceCallToActionPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, commonSchedulersProvider, subscriptionManagerProvider);
  }
}
