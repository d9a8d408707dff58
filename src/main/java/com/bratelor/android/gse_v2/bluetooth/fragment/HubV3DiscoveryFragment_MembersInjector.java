/*
 * Dagger MembersInjector for HubV3DiscoveryFragment that holds one Provider per injected field.
 * Each injectMembers call fills the five inherited fields through the base-class injectors and
 * then sets presenter and intentManager directly. Every call asks the providers again, so whether
 * fragments share instances depends on how the providers are scoped, not on this class.
 */
package com.bratelor.android.gse_v2.bluetooth.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.bluetooth.fragment.presenter.HubV3DiscoveryPresenter;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubV3DiscoveryFragment_MembersInjector implements MembersInjector<HubV3DiscoveryFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<HubV3DiscoveryPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  /**
   * The assert checks run only when assertions are enabled; otherwise a null provider goes
   * unnoticed until it is used.
   */
  public HubV3DiscoveryFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubV3DiscoveryPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(HubV3DiscoveryFragment instance) {  
    // Rejects a null instance before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first: four through BaseFragment_MembersInjector, then the log
    // manager through BaseModuleScreenFragment_MembersInjector.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // get() is called here on every injection, once for each of the fragment's own fields.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }

  /**
   * Static creation entry point that only calls the constructor, so the same non-null expectations
   * on the providers apply.
   */
  public static MembersInjector<HubV3DiscoveryFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubV3DiscoveryPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
      return new HubV3DiscoveryFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider, intentManagerProvider);
  }
}
