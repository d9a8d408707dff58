/*
 * Fills the injectable fields of a SamsungAccountAlreadyExistFragment from eight providers stored
 * at construction. injectMembers first hands the four base-fragment providers to
 * BaseFragment_MembersInjector's static helpers. It then reads the presenter, authentication
 * presentation, log manager and account manager with get() and assigns them to the fragment's
 * package-visible fields. Nothing is resolved at construction, and each injectMembers call asks
 * those four providers again.
 */
package com.bratelor.android.account.samsung.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.samsung.fragment.presenter.SamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SamsungAccountAlreadyExistFragment_MembersInjector implements MembersInjector<SamsungAccountAlreadyExistFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SamsungAccountAlreadyExistPresenter> presenterProvider;
  private final Provider<AuthenticationPresentation> authenticationPresentationProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<SamsungAccountManager> accountManagerProvider;

  /**
   * The asserts check for null providers only when assertions are enabled; otherwise a null
   * provider is stored and fails at injectMembers.
   */
  public SamsungAccountAlreadyExistFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SamsungAccountAlreadyExistPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationPresentationProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<SamsungAccountManager> accountManagerProvider) {  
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
    assert authenticationPresentationProvider != null;
    this.authenticationPresentationProvider = authenticationPresentationProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * Static factory that only forwards to the constructor, returning the MembersInjector interface
   * type.
   */
  public static MembersInjector<SamsungAccountAlreadyExistFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SamsungAccountAlreadyExistPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationPresentationProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<SamsungAccountManager> accountManagerProvider) {  
      return new SamsungAccountAlreadyExistFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, authenticationPresentationProvider, gseLogManagerProvider, accountManagerProvider);
  }

  @Override 
  public void injectMembers(SamsungAccountAlreadyExistFragment instance) {
    // A null fragment fails here with an explicit message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-fragment fields come first; these helpers take the provider itself rather than a
    // resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's onCreate passes this field to registerPresenter, so if injection has not run
    // by then, null is registered.
    instance.presenter = presenterProvider.get();
    // Backs showProgressDialog and hideProgressDialog.
    instance.authenticationPresentation = authenticationPresentationProvider.get();
    instance.gseLogManager = gseLogManagerProvider.get();
    // Used by showAlreadyExistDialog to request the access token.
    instance.accountManager = accountManagerProvider.get();
  }
}
