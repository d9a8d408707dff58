/*
 * Fills a DeviceIndexFragment's injected fields from nine providers. Four base-fragment fields are
 * filled through BaseFragment_MembersInjector, and the five fields declared by the fragment are
 * assigned directly. create and the constructor only store the providers; nothing is resolved
 * until injectMembers. Each injection asks every provider again, so an unscoped provider hands out
 * a new object on every call.
 */
package com.bratelor.android.devices.index;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.common.ui.tiles.DisplayableTileConverter;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.devices.index.presenter.DeviceIndexPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceIndexFragment_MembersInjector implements MembersInjector<DeviceIndexFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<DisplayableTileConverter> tileConverterProvider;

  private final Provider<DeviceIndexPresenter> presenterProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<TileAdapter> tileAdapterProvider;

  /**
   * The parameter order must match create and the fields. The asserts run only when assertions are
   * enabled, so otherwise a null provider is accepted here and fails later in injectMembers.
   */
  public DeviceIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<DeviceIndexPresenter> presenterProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert tileConverterProvider != null;
    this.tileConverterProvider = tileConverterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  public static MembersInjector<DeviceIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<DisplayableTileConverter> tileConverterProvider,
      Provider<DeviceIndexPresenter> presenterProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    return new DeviceIndexFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        dataAwareDelegateProvider,
        tileConverterProvider,
        presenterProvider,
        stateTileStateManagerProvider,
        tileAdapterProvider);
  }

  @Override
  public void injectMembers(DeviceIndexFragment instance) {
    // Rejecting null up front gives a clear message before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields receive the provider itself rather than a resolved value, leaving resolution
    // to the base injector.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These fields are assigned directly, so they must stay non-private and be reachable from this
    // package.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.tileConverter = tileConverterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.stateTileStateManager = stateTileStateManagerProvider.get();
    instance.tileAdapter = tileAdapterProvider.get();
  }
}
