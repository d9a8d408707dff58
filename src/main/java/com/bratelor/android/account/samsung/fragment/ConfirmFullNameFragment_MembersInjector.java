/*
 * Fills the injectable fields of a ConfirmFullNameFragment from six providers stored at
 * construction. Nothing is resolved when the injector is built; injectMembers does all the work.
 * The four base-fragment providers are handed to BaseFragment_MembersInjector's static helpers.
 * The presenter and input method manager are read with get() and assigned directly, so each
 * injectMembers call asks those two providers again.
 */
package com.bratelor.android.account.samsung.fragment;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.account.samsung.fragment.presenter.ConfirmFullNamePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ConfirmFullNameFragment_MembersInjector implements MembersInjector<ConfirmFullNameFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ConfirmFullNamePresenter> presenterProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;

  /**
   * The asserts check for null providers only when the JVM runs with assertions enabled; otherwise
   * a null provider is stored and fails later, at injection.
   */
  public ConfirmFullNameFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<ConfirmFullNamePresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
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
   * Static factory that only forwards to the constructor, returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<ConfirmFullNameFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<ConfirmFullNamePresenter> presenterProvider, Provider<InputMethodManager> inputMethodManagerProvider) {  
      return new ConfirmFullNameFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, inputMethodManagerProvider);
  }

  @Override 
  public void injectMembers(ConfirmFullNameFragment instance) {
    // A null fragment fails here with an explicit message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields are set before the fragment's own two; these helpers receive the
    // provider itself, not a resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Direct assignment needs presenter and inputMethodManager to be visible from this package.
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
  }
}
