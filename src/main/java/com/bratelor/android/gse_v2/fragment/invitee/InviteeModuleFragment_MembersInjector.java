/*
 * Dagger members injector that fills the invitee module fragment's injected fields from six
 * providers. The constructor, or the static create factory, stores them. injectMembers and
 * injectFragment both run the same sequence: first the base fragment fields (error parser, feature
 * toggle, ref watcher, bus), then the module base class's log manager, and last this fragment's
 * presenter. Providers are read only when injection happens.
 */
package com.bratelor.android.gse_v2.fragment.invitee;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.invitee.presenter.InviteeModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class InviteeModuleFragment_MembersInjector
    implements MembersInjector<InviteeModuleFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<InviteeModulePresenter> presenterProvider;

  public InviteeModuleFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InviteeModulePresenter> presenterProvider) {
    // These null checks take effect only with Java assertions enabled; otherwise a null provider
    // is stored and fails at injection time.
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
   * Static factory taking the providers in the same order as the constructor.
   */
  public static MembersInjector<InviteeModuleFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InviteeModulePresenter> presenterProvider) {
    return new InviteeModuleFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(InviteeModuleFragment instance) {
    // Delegates, so both entry points share the null check and the assignment order.
    injectFragment(instance);
  }

  public void injectFragment(InviteeModuleFragment instance) {
    // A null fragment fails here with a clear message rather than inside a base injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are filled first through the base class's injector helpers, which
    // receive providers rather than values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Uses the module-fragment base injector here, because this class extends the module fragment
    // base rather than the module-screen base.
    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // The presenter is the only field declared on this fragment, so it is assigned directly from a
    // fresh get() on each injection.
    instance.presenter = presenterProvider.get();
  }
}
