/*
 * Dagger members injector for AuthorizeMigrationFragment. It first fills the inherited fields
 * through BaseFragment_MembersInjector, then sets this fragment's own authenticationPresentation,
 * bus and presenter from their providers. Each injectMembers call asks every provider again, so
 * whether instances are shared depends on how those providers are scoped.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.migration.fragment.presenter.AuthorizeMigrationPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class AuthorizeMigrationFragment_MembersInjector implements MembersInjector<AuthorizeMigrationFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<AuthenticationPresentation> authenticationPresentationProvider;
  private final Provider<AuthorizeMigrationPresenter> presenterProvider;

  public AuthorizeMigrationFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<AuthorizeMigrationPresenter> presenterProvider) {
    // Asserts check only when assertions are enabled; otherwise a null provider fails on the first
    // injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert authenticationPresentationProvider != null;
    this.authenticationPresentationProvider = authenticationPresentationProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AuthorizeMigrationFragment instance) {
    // A null fragment fails at once with NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.authenticationPresentation = authenticationPresentationProvider.get();
    // busProvider is read twice, once for the inherited bus and once for this class's bus field,
    // so the two fields may hold different instances unless the provider is scoped.
    instance.bus = busProvider.get();
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static entry point that takes the same six providers, in the same order, as the constructor.
   */
  public static MembersInjector<AuthorizeMigrationFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<AuthorizeMigrationPresenter> presenterProvider) {
    return new AuthorizeMigrationFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, authenticationPresentationProvider, presenterProvider);
  }
}
