/*
 * Fills the dependency fields of a RegionScreenFragment from six Providers. Four go through
 * BaseFragment_MembersInjector helpers, one through BaseModuleScreenFragment_MembersInjector, and
 * the screen's own presenter is set directly. create or the constructor captures the providers
 * once, and each injectMembers or injectFragment call then pulls values from them into the given
 * instance. The direct assignment works because presenter is package-private in the same package.
 */
package com.bratelor.android.gse_v2.fragment.region;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.region.presenter.RegionScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RegionScreenFragment_MembersInjector implements MembersInjector {

  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<RegionScreenPresenter> presenterProvider;

  @Override
  public void injectMembers(Object fragment) {
    // The raw MembersInjector takes Object, so an argument of another type fails here with
    // ClassCastException.
    injectFragment((RegionScreenFragment) fragment);
  }

  public RegionScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<RegionScreenPresenter> presenterProvider) {
    // These asserts check only when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and the failure shows only when it is used.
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

  public static MembersInjector<RegionScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<RegionScreenPresenter> presenterProvider) {
    return new RegionScreenFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        presenterProvider);
  }

  public void injectFragment(RegionScreenFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before presenter, following the class hierarchy; each helper
    // receives the Provider itself rather than a value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // get() runs on every injection, so whether each fragment gets a fresh presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
