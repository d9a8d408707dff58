/*
 * Fills a LoginFlowDeciderFragment's injected fields from ten Providers supplied at construction.
 * injectMembers delegates to injectFragment, which rejects null and then lets the base-fragment
 * injector set the four inherited dependencies before it assigns the seven fields declared on the
 * fragment by calling get() on each provider. The bus provider feeds both the inherited bus and
 * the fragment's own bus field, so get() is called on it twice, and whether both receive one
 * object depends on that provider's scope.
 */
package com.bratelor.android.account.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.fragment.presenter.LoginFlowDeciderFragmentPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.DeviceEmailManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LoginFlowDeciderFragment_MembersInjector implements MembersInjector<LoginFlowDeciderFragment> {
  /**
   * The first four providers serve fields inherited from the base fragment; the remaining six
   * serve fields declared on LoginFlowDeciderFragment.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<LoginFlowDeciderFragmentPresenter> presenterProvider;

  private final Provider<AuthenticationPresentation> authenticationProvider;

  /**
   * A separate provider for the same type as authenticationProvider, so the two fields can receive
   * different implementations.
   */
  private final Provider<AuthenticationPresentation> authenticationAlternateProvider;

  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<DeviceEmailManager> deviceEmailManagerProvider;

  public LoginFlowDeciderFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<LoginFlowDeciderFragmentPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationProvider, Provider<AuthenticationPresentation> authenticationAlternateProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<DeviceEmailManager> deviceEmailManagerProvider) {
    // These checks run only when assertions are enabled; without them a null provider is stored
    // and fails with NullPointerException at its first get().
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
    assert authenticationProvider != null;
    this.authenticationProvider = authenticationProvider;
    assert authenticationAlternateProvider != null;
    this.authenticationAlternateProvider = authenticationAlternateProvider;
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert deviceEmailManagerProvider != null;
    this.deviceEmailManagerProvider = deviceEmailManagerProvider;
  }

  /**
   * Forwards to the constructor, so callers must pass the providers in the same order.
   */
  public static MembersInjector<LoginFlowDeciderFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<LoginFlowDeciderFragmentPresenter> presenterProvider, Provider<AuthenticationPresentation> authenticationProvider, Provider<AuthenticationPresentation> authenticationAlternateProvider, Provider<SamsungAccountManager> samsungAccountManagerProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<DeviceEmailManager> deviceEmailManagerProvider) {  
      return new LoginFlowDeciderFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, authenticationProvider, authenticationAlternateProvider, samsungAccountManagerProvider, gseLogManagerProvider, deviceEmailManagerProvider);
  }

  @Override
  public void injectMembers(LoginFlowDeciderFragment instance) {
    // All injection goes through injectFragment.
    injectFragment(instance);
  }

  public void injectFragment(LoginFlowDeciderFragment instance) {
    // Unlike the asserts, this null check always runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The static base helpers receive the providers themselves and set the inherited fields before
    // this class's own fields are assigned.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get() runs on every injection, so an unscoped provider gives each fragment instance a fresh
    // presenter.
    instance.presenter = presenterProvider.get();
    instance.authentication = authenticationProvider.get();
    instance.authenticationAlternate = authenticationAlternateProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
    // This is a second get() on the provider already passed to injectBus above.
    instance.bus = busProvider.get();
    instance.gseLogManager = gseLogManagerProvider.get();
    instance.deviceEmailManager = deviceEmailManagerProvider.get();
  }
}
