/*
 * Fills an AppMigrationNextStepsFragment's injected fields from six Dagger providers.
 * injectMembers first sets the four base-fragment fields through BaseFragment_MembersInjector and
 * then sets the fragment's own presenter and intentManager. create is a static factory that simply
 * calls the constructor with the same six providers.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.fragment.presenter.AppMigrationNextStepsPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationNextStepsFragment_MembersInjector implements MembersInjector<AppMigrationNextStepsFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppMigrationNextStepsPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public AppMigrationNextStepsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationNextStepsPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored here and only surfaces when injectMembers uses it.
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

  public static MembersInjector<AppMigrationNextStepsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationNextStepsPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new AppMigrationNextStepsFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(AppMigrationNextStepsFragment instance) {
    // A null fragment is rejected up front, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this class's own two.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get is called on every injectMembers call. Whether it returns a fresh or a shared presenter
    // depends on the provider's binding, not on this class.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
