/*
 * Dagger MembersInjector that fills IconChooserFragment's injected fields from eight Providers.
 * The providers are passed in once, through create or the constructor. injectMembers then calls
 * get on each provider every time it injects a fragment, so whether instances are shared depends
 * on the providers themselves. The first four fields are not declared in IconChooserFragment and
 * so come from its superclass.
 */
package com.bratelor.android.fragments;

import com.bratelor.android.adapters.DeviceIconAdapter;
import com.bratelor.android.adapters.DeviceIconCategoryAdapter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.rx.SubscriptionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class IconChooserFragment_MembersInjector implements MembersInjector<IconChooserFragment> {
  /**
   * These first four providers serve the same superclass fields that ShopWebViewFragment's
   * injector also fills.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<DeviceIconAdapter> deviceIconAdapterProvider;
  private final Provider<DeviceIconCategoryAdapter> deviceIconCategoryAdapterProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public IconChooserFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<DeviceIconAdapter> deviceIconAdapterProvider, Provider<DeviceIconCategoryAdapter> deviceIconCategoryAdapterProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider
    // surfaces later as a NullPointerException inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert deviceIconAdapterProvider != null;
    this.deviceIconAdapterProvider = deviceIconAdapterProvider;
    assert deviceIconCategoryAdapterProvider != null;
    this.deviceIconCategoryAdapterProvider = deviceIconCategoryAdapterProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<IconChooserFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<FenreRo> fenreRoProvider, Provider<DeviceIconAdapter> deviceIconAdapterProvider, Provider<DeviceIconCategoryAdapter> deviceIconCategoryAdapterProvider, Provider<SubscriptionManager> subscriptionManagerProvider) {  
      return new IconChooserFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, fenreRoProvider, deviceIconAdapterProvider, deviceIconCategoryAdapterProvider, subscriptionManagerProvider);
  }

  @Override
  public void injectMembers(IconChooserFragment instance) {
    // Null is rejected before any provider is queried, so no provider's get runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the constructor's parameter order, with the superclass fields first.
    instance.errorParser = errorParserProvider.get();
    instance.featureToggle = featureToggleProvider.get();
    instance.refWatcher = refWatcherProvider.get();
    instance.bus = busProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    instance.deviceIconAdapter = deviceIconAdapterProvider.get();
    // The field is named categoryAdapter, while its provider is deviceIconCategoryAdapterProvider.
    instance.categoryAdapter = deviceIconCategoryAdapterProvider.get();
    instance.subscriptionManager = subscriptionManagerProvider.get();
  }
}
