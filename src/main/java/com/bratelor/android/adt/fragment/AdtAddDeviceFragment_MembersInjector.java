/*
 * Fills the injectable fields of an AdtAddDeviceFragment from six providers that are stored at
 * construction. Injection first hands the error parser, feature toggle, ref watcher and bus
 * providers themselves to static helpers on BaseFragment_MembersInjector. It then sets the
 * fragment's own presenter, intent manager and feature toggle fields from direct get() calls. The
 * feature toggle provider is used twice: once through the base helper and once for the fragment's
 * own field.
 */
package com.bratelor.android.adt.fragment;

import com.bratelor.android.adt.fragment.presenter.AdtAddDevicesScannerPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AdtAddDeviceFragment_MembersInjector implements MembersInjector<AdtAddDeviceFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AdtAddDevicesScannerPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public AdtAddDeviceFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<AdtAddDevicesScannerPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
    // These asserts run only when JVM assertions are enabled. With assertions off, a null provider
    // is stored anyway and fails only when it is first used.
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
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static factory that takes the same six providers, in the same order, as the constructor.
   */
  public static MembersInjector<AdtAddDeviceFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<AdtAddDevicesScannerPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
      return new AdtAddDeviceFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(AdtAddDeviceFragment instance) {
    // A null fragment is rejected up front, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the inherited ones are already set when the
    // fragment's own fields are assigned below.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each provider's get() is called once per injection. Whether that yields a fresh or a shared
    // object depends on the provider's binding.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // The feature toggle provider is read again here for the fragment's featureToggle field, after
    // the base helper was given the same provider.
    instance.featureToggle = featureToggleProvider.get();
  }
}
