/*
 * Fills the injected fields of a HubClaimModuleFragment from six Providers. The four BaseFragment
 * fields and the BaseModuleFragment log manager are set through their own injectors' static
 * helpers, and then the presenter is assigned directly. The providers are fixed once, through the
 * constructor or create, and one injector can then serve many fragments. The presenter provider is
 * asked for a value on each injectMembers call.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubClaimModuleFragment_MembersInjector
    implements MembersInjector<HubClaimModuleFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubClaimModulePresenter> presenterProvider;

  public HubClaimModuleFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimModulePresenter> presenterProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored as is.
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

  @Override
  public void injectMembers(HubClaimModuleFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled first and the fragment's own presenter last, following the
    // class hierarchy from the top down.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // Direct assignment works because presenter is package-private and this class sits in the same
    // package; get() is called once per injected fragment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HubClaimModuleFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimModulePresenter> presenterProvider) {
    return new HubClaimModuleFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        presenterProvider);
  }
}
