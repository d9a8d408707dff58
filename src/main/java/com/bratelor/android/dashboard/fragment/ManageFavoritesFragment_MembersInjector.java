/*
 * Fills a ManageFavoritesFragment's injected fields from six providers. The constructor, or the
 * static create factory with the same argument order, stores the providers. injectMembers goes
 * through injectFragment. injectFragment first passes the error parser, feature toggle, ref
 * watcher and bus providers to the base fragment's injector for the fields it owns. It then sets
 * this fragment's bus, dataAwareDelegate and presenter from one get() call on each provider.
 */
package com.bratelor.android.dashboard.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.dashboard.fragment.presenter.ManageFavoritesPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ManageFavoritesFragment_MembersInjector
    implements MembersInjector<ManageFavoritesFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<ManageFavoritesPresenter> presenterProvider;

  /**
   * Kept as a thin entry point so injectFragment can also be called directly.
   */
  @Override
  public void injectMembers(ManageFavoritesFragment instance) {
    injectFragment(instance);
  }

  public ManageFavoritesFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<ManageFavoritesPresenter> presenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // fails later at injection.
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
  }

  /**
   * Arguments must be given in the constructor's order.
   */
  public static MembersInjector<ManageFavoritesFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<ManageFavoritesPresenter> presenterProvider) {
    return new ManageFavoritesFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        dataAwareDelegateProvider,
        presenterProvider);
  }

  public void injectFragment(ManageFavoritesFragment instance) {
    // An explicit check, so a null fragment fails here with a clear message and not inside a
    // provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    // busProvider is consulted twice, once for the base class and once for this class's own bus
    // field; whether both get the same instance depends on the provider's scope.
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.bus = busProvider.get();
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    // presenter must be set before onCreate, which registers it.
    instance.presenter = presenterProvider.get();
  }
}
