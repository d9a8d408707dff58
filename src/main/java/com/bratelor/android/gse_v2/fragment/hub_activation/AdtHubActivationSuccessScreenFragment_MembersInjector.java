/*
 * Fills an AdtHubActivationSuccessScreenFragment's injected fields from the Providers it was built
 * with. injectMembers first sets the fields inherited from BaseFragment and
 * BaseModuleScreenFragment through their own injectors, then sets this fragment's presenter and
 * intentManager. create and the constructor simply store the seven providers.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.AdtHubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AdtHubActivationSuccessScreenFragment_MembersInjector implements MembersInjector<AdtHubActivationSuccessScreenFragment> {
  /**
   * The first five providers serve inherited fields. Only presenterProvider and
   * intentManagerProvider map to fields declared on this fragment.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<AdtHubActivationSuccessScreenPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public AdtHubActivationSuccessScreenFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<AdtHubActivationSuccessScreenPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
    // These null checks run only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later in injectMembers.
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
   * Static factory that returns the same injector as the constructor, typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<AdtHubActivationSuccessScreenFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<AdtHubActivationSuccessScreenPresenter> presenterProvider, Provider<IntentManager> intentManagerProvider) {  
      return new AdtHubActivationSuccessScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(AdtHubActivationSuccessScreenFragment instance) {
    // A null fragment is rejected up front rather than failing partway through the field writes.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected before subclass fields, in the same order the providers are
    // passed in.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // get() is called once per injectMembers call, so the instance each field receives depends on
    // how that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
