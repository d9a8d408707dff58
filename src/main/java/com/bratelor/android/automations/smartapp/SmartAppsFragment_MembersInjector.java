/*
 * Fills a SmartAppsFragment's fields after the fragment exists. injectMembers passes it to
 * injectFragment, which sets the four BaseFragment fields through that class's static helpers and
 * then assigns the delegate, presenter and tile adapter directly. SmartAppsFragment uses these
 * three from onCreate on, so injection must finish before then.
 */
package com.bratelor.android.automations.smartapp;

import com.bratelor.android.automations.smartapp.presenter.SmartAppsPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.matrix.TileAdapter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

/**
 * One injector can serve many fragments, since it keeps nothing but the seven providers.
 */
public final class SmartAppsFragment_MembersInjector
    implements MembersInjector<SmartAppsFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<SmartAppsPresenter> presenterProvider;

  private final Provider<TileAdapter> tileAdapterProvider;

  /**
   * Stores the providers in the order create() passes them; none of them is called here.
   */
  public SmartAppsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<SmartAppsPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    // These checks run only when the JVM has assertions enabled.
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
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert tileAdapterProvider != null;
    this.tileAdapterProvider = tileAdapterProvider;
  }

  @Override
  public void injectMembers(SmartAppsFragment instance) {
    injectFragment(instance);
  }

  /**
   * Static factory that forwards its seven providers to the constructor unchanged.
   */
  public static MembersInjector<SmartAppsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<SmartAppsPresenter> presenterProvider,
      Provider<TileAdapter> tileAdapterProvider) {
    return new SmartAppsFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        dataAwareDelegateProvider,
        presenterProvider,
        tileAdapterProvider);
  }

  /**
   * A null fragment is rejected before any provider is asked for a value.
   */
  public void injectFragment(SmartAppsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each injection asks these providers again, so two fragments get separate presenters and
    // adapters unless those bindings are scoped.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.presenter = presenterProvider.get();
    instance.tileAdapter = tileAdapterProvider.get();
  }
}
