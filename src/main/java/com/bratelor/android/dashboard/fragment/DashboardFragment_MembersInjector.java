/*
 * Dagger members injector that fills DashboardFragment's injected fields from providers supplied
 * at construction. injectMembers first sets the base-fragment fields through
 * BaseFragment_MembersInjector's static helpers, then takes one value each for the adapter,
 * presenter, tile converter and tile state manager from their providers. create is a static
 * factory taking the same eight providers in the same order as the constructor. Whether a provider
 * hands back a new or a shared instance depends on its binding, not on this class.
 */
package com.bratelor.android.dashboard.fragment;

import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.adapter.DashboardAdapter;
import com.bratelor.android.dashboard.fragment.presenter.DashboardPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DashboardAdapter> dashboardAdapterProvider;
  private final Provider<DashboardPresenter> dashboardPresenterProvider;
  private final Provider<DisplayableTileConverter> tileConverterProvider;
  private final Provider<StateTileStateManager> tileStateManagerProvider;

  public DashboardFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DashboardAdapter> dashboardAdapterProvider, Provider<DashboardPresenter> dashboardPresenterProvider, Provider<DisplayableTileConverter> tileConverterProvider, Provider<StateTileStateManager> tileStateManagerProvider) {  
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later, when injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dashboardAdapterProvider != null;
    this.dashboardAdapterProvider = dashboardAdapterProvider;
    assert dashboardPresenterProvider != null;
    this.dashboardPresenterProvider = dashboardPresenterProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert tileStateManagerProvider != null;
    this.tileStateManagerProvider = tileStateManagerProvider;
  }

  /**
   * Parameter order must match the constructor's, since every argument is passed through by
   * position.
   */
  public static MembersInjector<DashboardFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DashboardAdapter> dashboardAdapterProvider, Provider<DashboardPresenter> dashboardPresenterProvider, Provider<DisplayableTileConverter> tileConverterProvider, Provider<StateTileStateManager> tileStateManagerProvider) {  
      return new DashboardFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dashboardAdapterProvider, dashboardPresenterProvider, tileConverterProvider, tileStateManagerProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // A null instance is rejected before any provider is called, so no provider work happens for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are set before this class's own, in the order the base injector expects.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Fields are assigned directly, which is why they are package-private in DashboardFragment;
    // each call to injectMembers calls get on every provider again.
    instance.adapter = dashboardAdapterProvider.get();
    instance.presenter = dashboardPresenterProvider.get();
    instance.tileConverter = tileConverterProvider.get();
    instance.stateTileStateManager = tileStateManagerProvider.get();
  }
}
