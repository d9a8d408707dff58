/*
 * Fills the exclusion fragment's injected fields from Dagger providers. The four fields inherited
 * from the base fragment (error parser, feature toggle, ref watcher and event bus) go through
 * BaseFragment's injector. The presenter and intent manager are then read from their providers,
 * and each injectMembers call asks every provider again.
 */
package com.bratelor.android.hub.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.hub.fragment.presenter.GeneralDeviceExclusionPresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GeneralDeviceExclusionFragment_MembersInjector implements MembersInjector<GeneralDeviceExclusionFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GeneralDeviceExclusionPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public GeneralDeviceExclusionFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GeneralDeviceExclusionPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
    // The asserts check the providers only when assertions are enabled; otherwise a null provider
    // is accepted.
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
   * Static factory that takes the providers in the constructor's order.
   */
  public static MembersInjector<GeneralDeviceExclusionFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GeneralDeviceExclusionPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
      return new GeneralDeviceExclusionFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(GeneralDeviceExclusionFragment instance) {
    // Rejects a null fragment before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are set through the base class's injector, which owns those fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The presenter comes from its provider on each call, so whether two injections share one
    // presenter depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
    // Assigned directly because the field is package-private and this class shares its package.
    instance.intentManager = intentManagerProvider.get();
  }
}
