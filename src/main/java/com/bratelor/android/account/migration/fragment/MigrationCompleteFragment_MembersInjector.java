/*
 * Fills the injected fields of MigrationCompleteFragment from five providers. The first four
 * supply the fields the fragment inherits from its base class, set through static helpers on
 * BaseFragment_MembersInjector, and the last supplies the presenter. The constructor and create
 * only store the providers, and injectMembers does all its work through injectFields.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.migration.fragment.presenter.MigrationCompletePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class MigrationCompleteFragment_MembersInjector implements MembersInjector<MigrationCompleteFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MigrationCompletePresenter> presenterProvider;

  public MigrationCompleteFragment_MembersInjector(Provider<ErrorParser> errorParserProvider,
                                                   Provider<FeatureToggle> featureToggleProvider,
                                                   Provider<RefWatcher> refWatcherProvider,
                                                   Provider<Bus> busProvider,
                                                   Provider<MigrationCompletePresenter> presenterProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and shows up only when injection uses it.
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
  }

  @Override
  public void injectMembers(MigrationCompleteFragment instance) {
    injectFields(instance);
  }

  public static MembersInjector<MigrationCompleteFragment> create(Provider<ErrorParser> errorParserProvider,
                                                                  Provider<FeatureToggle> featureToggleProvider,
                                                                  Provider<RefWatcher> refWatcherProvider,
                                                                  Provider<Bus> busProvider,
                                                                  Provider<MigrationCompletePresenter> presenterProvider) {
    return new MigrationCompleteFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider);
  }

  /**
   * The base-class fields are set before presenter, and presenterProvider.get() is called on every
   * injection, so whether two fragments share one presenter depends on that provider's scope.
   */
  public void injectFields(MigrationCompleteFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
  }
}
