/*
 * Fills the injected fields of AppMigrationInfoFragment from six providers. Four belong to the
 * base fragment and are set through BaseFragment_MembersInjector; the presenter and the intent
 * manager are written directly into the fragment's package-private fields. The constructor and
 * create only store the providers, and nothing is fetched until injectMembers runs through the
 * component's inject call.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.fragment.presenter.AppMigrationInfoPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationInfoFragment_MembersInjector
    implements MembersInjector<AppMigrationInfoFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppMigrationInfoPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public AppMigrationInfoFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationInfoPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later inside injectMembers.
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
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AppMigrationInfoFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationInfoPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new AppMigrationInfoFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(AppMigrationInfoFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, then the two fields declared in AppMigrationInfoFragment.
    // Whether get() returns a new or a shared object depends on how each provider is scoped.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
