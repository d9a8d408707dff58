/*
 * Dagger members injector for AppMigrationErrorsFragment that holds one Provider for each of its
 * eight injected fields. injectMembers fills the four base-fragment fields through
 * BaseFragment_MembersInjector, then sets adapter, delegate, intentManager and presenter directly
 * from their providers. The static create method only forwards to the constructor. The fragment's
 * onCreate links the adapter to the presenter, so both must be injected before it runs.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.adapter.AppMigrationErrorsAdapter;
import com.bratelor.android.appmigration.fragment.presenter.AppMigrationErrorsPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationErrorsFragment_MembersInjector implements MembersInjector<AppMigrationErrorsFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppMigrationErrorsAdapter> adapterProvider;
  private final Provider<DataAwareFragmentDelegate> delegateProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<AppMigrationErrorsPresenter> presenterProvider;

  public AppMigrationErrorsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationErrorsAdapter> adapterProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<AppMigrationErrorsPresenter> presenterProvider) {
    // These checks run only when JVM assertions are enabled; with assertions off a null provider
    // is accepted and fails later at injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The parameter order here differs from the order of the fragment's field declarations, so
   * callers must follow this signature; providers are passed through unchanged.
   */
  public static MembersInjector<AppMigrationErrorsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationErrorsAdapter> adapterProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<AppMigrationErrorsPresenter> presenterProvider) {
    return new AppMigrationErrorsFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        adapterProvider,
        delegateProvider,
        intentManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(AppMigrationErrorsFragment instance) {
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set first, so they are in place before the subclass fields that
    // follow.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get call happens per injection, so whether fragments share an adapter, delegate or
    // presenter depends on how those bindings are scoped in the component.
    instance.adapter = adapterProvider.get();
    instance.delegate = delegateProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
