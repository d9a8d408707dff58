/*
 * Fills the fragment's injected fields from six providers held for the injector's lifetime.
 * injectMembers first delegates the four base-fragment members to BaseFragment_MembersInjector. It
 * then assigns the presenter, input method manager and feature toggle fields declared on the
 * fragment itself.
 */
package com.bratelor.android.account.migration.fragment;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.account.migration.fragment.presenter.ConfirmFullNameForMigrationPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ConfirmFullNameForMigrationFragment_MembersInjector implements MembersInjector<ConfirmFullNameForMigrationFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ConfirmFullNameForMigrationPresenter> presenterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public ConfirmFullNameForMigrationFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ConfirmFullNameForMigrationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {  
    // These assert statements only run when the JVM has assertions enabled; otherwise a null
    // provider is stored and fails later when injectMembers calls get on it.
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
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<ConfirmFullNameForMigrationFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ConfirmFullNameForMigrationPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {  
      return new ConfirmFullNameForMigrationFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmFullNameForMigrationFragment instance) {  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // Base members are set before the subclass fields, in this order, each through its own provider.
  BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
  BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
  BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
  BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    // featureToggleProvider is queried a second time here for the field this class declares, after
    // the base injector already used it. Whether both calls give the same object depends on how
    // that provider is scoped.
    instance.featureToggle = featureToggleProvider.get();
  }
}
