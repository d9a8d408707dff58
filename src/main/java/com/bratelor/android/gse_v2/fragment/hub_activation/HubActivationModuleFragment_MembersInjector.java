/*
 * Fills a HubActivationModuleFragment's injected fields from the Providers it was built with.
 * injectMembers sets the inherited BaseFragment fields and the BaseModuleFragment log manager
 * through those classes' injectors, then sets this fragment's presenter. The constructor and
 * create only store the six providers.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubActivationModuleFragment_MembersInjector implements MembersInjector<HubActivationModuleFragment> {
  /**
   * The first five providers feed inherited fields. Only presenterProvider targets a field on this
   * fragment.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubActivationModulePresenter> presenterProvider;

  /**
   * The null checks are assert statements, so they only run when assertions are enabled at
   * runtime.
   */
  public HubActivationModuleFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubActivationModulePresenter> presenterProvider) {  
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
  }

  public static MembersInjector<HubActivationModuleFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubActivationModulePresenter> presenterProvider) {  
      return new HubActivationModuleFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HubActivationModuleFragment instance) {
    // Rejects a null fragment before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected first, so the base classes' dependencies are in place before
    // the presenter field is set.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // A fresh get() on each injection. Whether that yields a shared presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
