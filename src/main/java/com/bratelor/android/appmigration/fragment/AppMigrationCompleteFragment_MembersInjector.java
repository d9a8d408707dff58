/*
 * Fills the injected fields of AppMigrationCompleteFragment for dependency injection. It holds one
 * provider per dependency. injectMembers first fills the four fields the fragment inherits,
 * through BaseFragment_MembersInjector, and then sets this class's presenter and intentManager
 * from their providers. Values come from the providers on every call, so whether instances are
 * shared depends on how the providers are bound. A null fragment raises NullPointerException,
 * while the constructor's asserts on the providers run only when assertions are enabled.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.fragment.presenter.AppMigrationCompletePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationCompleteFragment_MembersInjector
    implements MembersInjector<AppMigrationCompleteFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<AppMigrationCompletePresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public AppMigrationCompleteFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationCompletePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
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
   * Takes the same providers in the same order as the constructor and just forwards them.
   */
  public static MembersInjector<AppMigrationCompleteFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationCompletePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new AppMigrationCompleteFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(AppMigrationCompleteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass fields, the superclass-first order used for
    // member injection.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Direct assignment works only because presenter and intentManager are package-private in the
    // fragment and this injector is in the same package.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
