/*
 * Fills an InviteeSetupScreenFragment's injected fields from six Dagger providers. These cover the
 * base fragment fields (error parser, feature toggle, ref watcher, bus), the module screen's log
 * manager and, last, the screen's own presenter. create and the constructor only store the
 * providers, and values are fetched when injectMembers runs.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeSetupScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class InviteeSetupScreenFragment_MembersInjector
    implements MembersInjector<InviteeSetupScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<InviteeSetupScreenPresenter> presenterProvider;

  public InviteeSetupScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InviteeSetupScreenPresenter> presenterProvider) {
    // These checks apply only when assertions are enabled; otherwise a null provider is stored and
    // fails only when injectMembers uses it.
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

  public static MembersInjector<InviteeSetupScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InviteeSetupScreenPresenter> presenterProvider) {
    return new InviteeSetupScreenFragment_MembersInjector(
        errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InviteeSetupScreenFragment instance) {
    // A null target is rejected with a NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set first through the base classes' static helpers, then the log
    // manager, then this class's presenter.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // get is called on every injection, so whether the same presenter comes back depends on how
    // the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
