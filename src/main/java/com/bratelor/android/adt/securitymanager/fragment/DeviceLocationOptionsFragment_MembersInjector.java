/*
 * Fills a DeviceLocationOptionsFragment's dependencies from five providers under Dagger's
 * MembersInjector contract. The four base fields go through the BaseFragment injectors first. The
 * presenter is then written straight into the fragment's package-visible field. The injector
 * stores only its providers, so one instance can fill many fragments.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.DeviceLocationOptionsPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceLocationOptionsFragment_MembersInjector
    implements MembersInjector<DeviceLocationOptionsFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceLocationOptionsPresenter> presenterProvider;

  public DeviceLocationOptionsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceLocationOptionsPresenter> presenterProvider) {
    // These checks run only with assertions enabled; without them a null provider is stored and
    // fails once injection uses it.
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
  }

  /**
   * Every parameter has a distinct Provider type, so passing two arguments in swapped order fails
   * to compile rather than misbinding a dependency.
   */
  public static MembersInjector<DeviceLocationOptionsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceLocationOptionsPresenter> presenterProvider) {
    return new DeviceLocationOptionsFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(DeviceLocationOptionsFragment instance) {
    // A null fragment throws before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // presenterProvider.get() runs on every injection, and whether two fragments share one
    // presenter depends on that provider's scope. The presenter has to be in place before the
    // fragment's onCreate registers it.
    instance.presenter = presenterProvider.get();
  }
}
