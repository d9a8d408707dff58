/*
 * Dagger members injector for ChangePasswordFragment. It holds one Provider per injected field,
 * fills the four base-fragment fields through BaseFragment_MembersInjector, and then fills the
 * fragment's own presenter and inputMethodManager. The component builds it via create and calls
 * injectMembers with a fragment instance.
 */
package com.bratelor.android.myaccount.fragment;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.presenter.ChangePasswordPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
  /**
   * Providers are stored, not values, so each injectMembers call asks them afresh.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<ChangePasswordPresenter> presenterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  public ChangePasswordFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, during injection.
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
   * Static factory equal to the constructor; its parameter order must match the constructor's.
   */
  public static MembersInjector<ChangePasswordFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<ChangePasswordPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider) {
    return new ChangePasswordFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        presenterProvider,
        inputMethodManagerProvider);
  }

  @Override
  public void injectMembers(ChangePasswordFragment instance) {
    // Fails fast on a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are injected through BaseFragment_MembersInjector, which receives the
    // provider itself rather than an obtained value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get() is called on every injection, so whether two fragments share one presenter depends on
    // the provider's scope.
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
