/*
 * Fills a ManageDeviceHealthFragment's injected fields from six providers. The four base-fragment
 * values go through BaseFragment_MembersInjector helpers, and then bus, intentManager and
 * presenter are set directly on the fragment. Each field gets whatever its provider returns at
 * injection time.
 */
package com.bratelor.android.devicehealth.fragment;

import com.bratelor.android.devicehealth.fragment.presenter.ManageDeviceHealthPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * Implements the raw MembersInjector, so injectMembers casts its argument and throws
 * ClassCastException for anything that is not this fragment type.
 */
public final class ManageDeviceHealthFragment_MembersInjector implements MembersInjector {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<ManageDeviceHealthPresenter> presenterProvider;

  @SuppressWarnings("unchecked")
  @Override
  public void injectMembers(Object instance) {
    this.injectFields((ManageDeviceHealthFragment) instance);
  }

  public ManageDeviceHealthFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ManageDeviceHealthPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later, in injectFields.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ManageDeviceHealthFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ManageDeviceHealthPresenter> presenterProvider) {
    return new ManageDeviceHealthFragment_MembersInjector(errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        intentManagerProvider,
        presenterProvider);
  }

  public void injectFields(ManageDeviceHealthFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // The bus provider is read twice: once through the base helper and once for the fragment's own
    // bus field. Both end up with the same object only if the provider returns one instance.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // presenter is set last; it is the object onCreate later registers.
    instance.presenter = presenterProvider.get();
  }
}
