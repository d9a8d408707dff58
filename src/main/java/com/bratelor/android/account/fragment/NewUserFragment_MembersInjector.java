/*
 * Fills a NewUserFragment's injected fields from seven Providers supplied at construction.
 * injectMembers delegates to injectFragment, which rejects null, lets the base-fragment injector
 * set the four inherited dependencies, and then assigns the fragment's four own fields by calling
 * get() on each provider. The bus provider serves both the inherited bus and the fragment's own
 * bus field, so it is asked twice per injection.
 */
package com.bratelor.android.account.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.fragment.presenter.NewUserPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class NewUserFragment_MembersInjector implements MembersInjector<NewUserFragment> {
  /**
   * The first four providers serve inherited fields; intentManager, presenter and authentication
   * serve NewUserFragment's own fields, and busProvider serves both.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<NewUserPresenter> presenterProvider;

  private final Provider<AuthenticationPresentation> authenticationProvider;

  public NewUserFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<IntentManager> intentManagerProvider, Provider<NewUserPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationProvider) {
    // These checks run only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException at its first get().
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
    assert authenticationProvider != null;
    this.authenticationProvider = authenticationProvider;
  }

  /**
   * Forwards to the constructor, so callers must pass the providers in the same order.
   */
  public static MembersInjector<NewUserFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<IntentManager> intentManagerProvider, Provider<NewUserPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationProvider) {  
      return new NewUserFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, intentManagerProvider, presenterProvider, authenticationProvider);
  }

  @Override
  public void injectMembers(NewUserFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(NewUserFragment instance) {
    // Unlike the asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set first, through static helpers that take the providers
    // themselves.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // A second get() on the provider already passed to injectBus above, so whether both fields
    // hold one bus depends on that provider's scope.
    instance.bus = busProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // get() runs per injection, so an unscoped provider gives each fragment instance a new
    // presenter.
    instance.presenter = presenterProvider.get();
    instance.authentication = authenticationProvider.get();
  }
}
