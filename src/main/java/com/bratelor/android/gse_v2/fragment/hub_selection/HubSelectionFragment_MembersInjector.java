/*
 * Fills a HubSelectionFragment's injected fields from seven providers: four base-fragment
 * dependencies, the module-screen log manager, then the fragment's own presenter and intent
 * manager. create builds an injector from the providers, and injectMembers must run before the
 * fragment uses presenter or intentManager.
 */
package com.bratelor.android.gse_v2.fragment.hub_selection;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_selection.presenter.HubSelectionPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubSelectionFragment_MembersInjector implements MembersInjector<HubSelectionFragment>{
  /**
   * The first four providers feed fields declared on the base fragment, the fifth feeds the
   * module-screen base.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubSelectionPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public HubSelectionFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubSelectionPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
    // assert checks only when assertions are enabled; otherwise a null provider is stored and
    // fails at its first get.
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

  /**
   * Static factory taking the same providers in constructor order.
   */
  public static MembersInjector<HubSelectionFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubSelectionPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
      return new HubSelectionFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(HubSelectionFragment instance) {  
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first through the base injectors, then presenter; each provider
    // is asked again on every injection, so what it returns decides whether fragments share an
    // instance.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);    instance.presenter = presenterProvider.get();
    // intentManager is what navigateToNextStep uses to open the embedded web page.
    instance.intentManager = intentManagerProvider.get();
  }
}
