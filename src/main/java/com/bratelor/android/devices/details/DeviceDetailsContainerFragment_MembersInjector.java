/*
 * Fills the injected fields of DeviceDetailsContainerFragment from six providers that the
 * constructor or create stores in one fixed parameter order. injectMembers casts its argument and
 * delegates to injectFragment, which passes four providers to the static BaseFragment helpers and
 * then calls get() on three providers to set this fragment's fields. The bus provider is used both
 * ways, for the base class and for the subclass's own field.
 */
package com.bratelor.android.devices.details;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Injects the base fragment members first, then this fragment's own bus, subscription manager and
 * FenreRo.
 */
public final class DeviceDetailsContainerFragment_MembersInjector implements MembersInjector {
  /**
   * One final provider per dependency, set only in the constructor.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<FenreRo> fenreRoProvider;

  @Override
  public void injectMembers(Object instance) {
    // Any other type throws ClassCastException here.
    injectFragment((DeviceDetailsContainerFragment) instance);
  }

  public DeviceDetailsContainerFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {  
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // as is.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
  }

  /**
   * Same parameter order as the constructor; each provider type differs, so a swapped argument
   * does not compile.
   */
  public static MembersInjector<DeviceDetailsContainerFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<FenreRo> fenreRoProvider) {  
      return new DeviceDetailsContainerFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, subscriptionManagerProvider, fenreRoProvider);
  }

  public void injectFragment(DeviceDetailsContainerFragment instance) {
    // An explicit null check gives a clear message instead of failing inside a helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The same bus provider also feeds the subclass field on the next line.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each of the three fields gets its own get() call, so whether it matches the base class's
    // instance depends on how the provider is scoped.
    instance.bus = busProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
    instance.fenreRo = fenreRoProvider.get();
  }
}
