/*
 * Dagger members injector for MonitoredRegionsFragment. It holds five providers: four feed the
 * base-fragment fields through BaseFragment_MembersInjector and one feeds the presenter. The
 * component builds it via create, then calls injectMembers with the fragment instance.
 */
package com.bratelor.android.myaccount.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.presenter.MonitoredRegionsPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class MonitoredRegionsFragment_MembersInjector implements MembersInjector<MonitoredRegionsFragment> {
  /**
   * Each field holds a Provider, so the value is requested anew on every injectMembers call.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MonitoredRegionsPresenter> presenterProvider;

  public MonitoredRegionsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MonitoredRegionsPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled; a null provider otherwise surfaces as an
    // exception inside injectMembers.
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
  }

  /**
   * Static factory equal to the constructor; argument order must match the field order above.
   */
  public static MembersInjector<MonitoredRegionsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MonitoredRegionsPresenter> presenterProvider) {
    return new MonitoredRegionsFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(MonitoredRegionsFragment instance) {
    // Rejects a null fragment before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first through the shared base injector, which is passed each
    // provider rather than a resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Whether separate fragments share a presenter depends on how presenterProvider is scoped,
    // since get() runs for each injection.
    instance.presenter = presenterProvider.get();
  }
}
