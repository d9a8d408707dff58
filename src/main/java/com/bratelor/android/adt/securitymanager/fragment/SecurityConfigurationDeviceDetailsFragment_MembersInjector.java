/*
 * Fills the device-details fragment's injected fields from Dagger providers. The constructor keeps
 * one provider for each dependency. injectMembers first runs the shared base-fragment injections
 * for the error parser, feature toggle, ref watcher and bus. It then sets this fragment's own bus,
 * presenter and security systems manager fields.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationDeviceDetailsPresenter;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SecurityConfigurationDeviceDetailsFragment_MembersInjector implements MembersInjector<SecurityConfigurationDeviceDetailsFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SecurityConfigurationDeviceDetailsPresenter> presenterProvider;
  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  public SecurityConfigurationDeviceDetailsFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SecurityConfigurationDeviceDetailsPresenter> presenterProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider) {
    // These checks run only when Java assertions are enabled. Otherwise a null provider is stored
    // and fails only at its first get().
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
  }

  /**
   * Static factory for building the injector; it passes every provider straight to the
   * constructor.
   */
  public static MembersInjector<SecurityConfigurationDeviceDetailsFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SecurityConfigurationDeviceDetailsPresenter> presenterProvider, Provider<SecuritySystemsManager> securitySystemsManagerProvider) {  
      return new SecurityConfigurationDeviceDetailsFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, securitySystemsManagerProvider);
  }

  @Override
  public void injectMembers(SecurityConfigurationDeviceDetailsFragment instance) {
    // Rejects null up front with an explicit message instead of failing partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's fields are filled through the base fragment's injector, and this class's
    // own fields are set below.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() asks the provider for an instance at injection time; whether that instance is
    // shared or new depends on how the provider is bound.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
    instance.securitySystemsManager = securitySystemsManagerProvider.get();
  }
}
