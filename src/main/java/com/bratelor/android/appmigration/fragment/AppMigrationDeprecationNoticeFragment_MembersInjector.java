/*
 * Dagger members injector for AppMigrationDeprecationNoticeFragment. It holds one Provider per
 * injected field, and injectMembers fills the base-fragment fields through
 * BaseFragment_MembersInjector before setting the fragment's own presenter and intentManager.
 * create is a static factory that only forwards to the constructor. Each provider's get is called
 * at injection time, so the bindings' scopes decide whether a fragment receives a shared or a
 * fresh instance.
 */
package com.bratelor.android.appmigration.fragment;

import com.bratelor.android.appmigration.fragment.presenter.AppMigrationDeprecationNoticePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AppMigrationDeprecationNoticeFragment_MembersInjector implements MembersInjector<AppMigrationDeprecationNoticeFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AppMigrationDeprecationNoticePresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public AppMigrationDeprecationNoticeFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationDeprecationNoticePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These checks run only when JVM assertions are enabled; with assertions off a null provider
    // is stored and fails later inside injectMembers.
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

  public static MembersInjector<AppMigrationDeprecationNoticeFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AppMigrationDeprecationNoticePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // Static factory used by the component; it is equivalent to calling the constructor with the
    // same six providers in the same order.
    return new AppMigrationDeprecationNoticeFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(AppMigrationDeprecationNoticeFragment instance) {
    // A null fragment is rejected up front with a descriptive NullPointerException, before any
    // provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four base-class fields are filled first, in the same order as the constructor
    // parameters, and the subclass fields follow.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's onCreate calls registerPresenter with this field, so presenter must be set
    // here before onCreate runs.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
