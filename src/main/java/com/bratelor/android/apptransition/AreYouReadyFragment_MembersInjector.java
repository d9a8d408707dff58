/*
 * Fills the injected fields of an AreYouReadyFragment from six providers. The first four feed the
 * base fragment's members through BaseFragment_MembersInjector, and the last two set intentManager
 * and presenter directly. Each injectMembers call asks the providers again, so a provider that
 * returns new instances gives every fragment its own.
 */
package com.bratelor.android.apptransition;

import com.bratelor.android.apptransition.presenter.AreYouReadyPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AreYouReadyFragment_MembersInjector implements MembersInjector<AreYouReadyFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<AreYouReadyPresenter> presenterProvider;

  public AreYouReadyFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<AreYouReadyPresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored as is.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards to the constructor with the arguments in the same order.
   */
  public static MembersInjector<AreYouReadyFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<AreYouReadyPresenter> presenterProvider) {
    return new AreYouReadyFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        intentManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AreYouReadyFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members are injected first, in field order, then this fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's injected fields have package access, so they can be assigned directly from
    // this package.
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
