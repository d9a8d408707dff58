/*
 * Fills LandingFragment's injected fields from one Provider per field. injectMembers first sets
 * the inherited error parser, feature toggle, leak watcher and bus through
 * BaseFragment_MembersInjector. It then sets the fragment's own presenter, authentication
 * presentation, bus, log manager, intent manager and account manager, calling get on each provider
 * at injection time. Instances come from create or the constructor, both of which keep all nine
 * providers.
 */
package com.bratelor.android.account.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.fragment.presenter.LandingFragmentPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LandingFragmentPresenter> presenterProvider;

  private final Provider<AuthenticationPresentation> authenticationPresentationProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  public LandingFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<LandingFragmentPresenter> presenterProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    // Checked only when assertions are enabled; without them a null provider is kept and fails on
    // the first injection.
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
    assert authenticationPresentationProvider != null;
    this.authenticationPresentationProvider = authenticationPresentationProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<LandingFragmentPresenter> presenterProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new LandingFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, authenticationPresentationProvider, gseLogManagerProvider, intentManagerProvider, samsungAccountManagerProvider);
  }

  @Override
  public void injectMembers(LandingFragment instance) {
    // A null fragment is rejected up front, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set first, and these static helpers receive the provider itself
    // rather than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance,errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance,featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance,refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance,busProvider);
    // Each field is assigned straight from provider.get, so whether an instance is fresh or shared
    // depends only on how its provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.authenticationPresentation = authenticationPresentationProvider.get();
    // busProvider is asked a second time here for the fragment's own bus field, separately from
    // the base-class field set above; each field gets whatever that call returns.
    instance.bus = busProvider.get();
    instance.gseLogManager = gseLogManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
  }
}
