/*
 * Fills a HubSelectionModuleFragment's injected fields from six providers: error parser, feature
 * toggle, ref watcher and bus for the base fragment, the log manager for the module base, then the
 * fragment's own presenter. injectMembers must have run before onCreate reaches registerPresenter,
 * or null is registered.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubSelectionModuleFragment_MembersInjector implements MembersInjector<HubSelectionModuleFragment>{
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  /**
   * The only provider that feeds a field declared on this fragment itself.
   */
  private final Provider<HubSelectionModulePresenter> presenterProvider;

  public HubSelectionModuleFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubSelectionModulePresenter> presenterProvider) {  
    // assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails when get is first called.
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

  /**
   * Static factory passing the providers straight to the constructor in the same order.
   */
  public static MembersInjector<HubSelectionModuleFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubSelectionModulePresenter> presenterProvider) {  
      return new HubSelectionModuleFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HubSelectionModuleFragment instance) {  
    // Null is rejected before any field is touched, so a failed call leaves nothing half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first through the base injectors, then presenter from one get call per
    // injection, whose instance sharing depends on the provider.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);    instance.presenter = presenterProvider.get();
  }
}
