/*
 * Fills the injected fields of MigrationErrorFragment from six providers. Four supply the fields
 * inherited from the base fragment, set through BaseFragment_MembersInjector, and the other two
 * supply the intent manager and the presenter. The constructor and create only store the
 * providers. Each injectMembers call goes through injectFields, which calls every provider again.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.migration.fragment.presenter.MigrationErrorPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class MigrationErrorFragment_MembersInjector implements MembersInjector<MigrationErrorFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<MigrationErrorPresenter> presenterProvider;

  public MigrationErrorFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                                Provider<FeatureToggle> featureToggleProvider,
                                                Provider<RefWatcher> refWatcherProvider,
                                                Provider<Bus> busProvider,
                                                Provider<IntentManager> intentManagerProvider,
                                                Provider<MigrationErrorPresenter> presenterProvider) {
    // Checked only when assertions are enabled, as with java -ea; in normal runs a null provider
    // is stored and surfaces only when injection uses it.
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

  @Override
  public void injectMembers(MigrationErrorFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<MigrationErrorFragment> create(Provider<ErrorParser> errorParserProvider,
                                                               Provider<FeatureToggle> featureToggleProvider,
                                                               Provider<RefWatcher> refWatcherProvider,
                                                               Provider<Bus> busProvider,
                                                               Provider<IntentManager> intentManagerProvider,
                                                               Provider<MigrationErrorPresenter> presenterProvider) {
    return new MigrationErrorFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, intentManagerProvider, presenterProvider);
  }

  public void injectFields(MigrationErrorFragment instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled first, through the base fragment's static helpers, before
    // the fields this fragment declares.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // intentManager is set before presenter; each injection calls get() on both providers again,
    // so any sharing of instances is decided by the providers themselves.
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
