/*
 * Fills the fragment's injected fields with Dagger. It holds six providers, one for each field,
 * and injectMembers hands the first five to the BaseFragment and BaseModuleScreenFragment
 * injectors for the inherited fields before setting the fragment's own presenter. create is a
 * static factory that does the same as the constructor.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationNoHubSuccessScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubActivationNoHubSuccessScreenFragment_MembersInjector implements MembersInjector<HubActivationNoHubSuccessScreenFragment> {
  /**
   * Each provider is asked for its value only when injectMembers runs, not at construction.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubActivationNoHubSuccessScreenPresenter> presenterProvider;

  public HubActivationNoHubSuccessScreenFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubActivationNoHubSuccessScreenPresenter> presenterProvider) {  
    // These checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and throws a NullPointerException once it is used.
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

  public static MembersInjector<HubActivationNoHubSuccessScreenFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<HubActivationNoHubSuccessScreenPresenter> presenterProvider) {  
      return new HubActivationNoHubSuccessScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HubActivationNoHubSuccessScreenFragment instance) {  
    // Rejecting null up front gives a clear message instead of a NullPointerException from the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled superclass first: the error parser, feature toggle, leak watcher
    // and event bus on the base fragment, then the log manager on the module-screen base.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // presenter is set directly from its provider, so each call to injectMembers makes a fresh
    // get(). Whether that returns a new object depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
