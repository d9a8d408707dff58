/*
 * Fills the zone selector fragment's injected fields from six providers supplied to the
 * constructor or to create. injectMembers passes to injectFragment. That method first fills the
 * base fragment members (error parser, feature toggle, ref watcher and bus) through
 * BaseFragment_MembersInjector, then assigns the fragment's own bus, presenter and
 * confirmationBarManager. Each assignment calls get() on its provider at injection time, so the
 * instance scope comes from the providers, not from this class.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityConfigurationZoneSelectorPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SecurityConfigurationZoneSelectorFragment_MembersInjector implements MembersInjector<SecurityConfigurationZoneSelectorFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<SecurityConfigurationZoneSelectorPresenter> presenterProvider;

  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;

  /**
   * These asserts run only when assertions are enabled in the JVM. Otherwise a null provider is
   * stored and fails only later, when injectFragment calls get() on it.
   */
  public SecurityConfigurationZoneSelectorFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SecurityConfigurationZoneSelectorPresenter> presenterProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider) {  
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
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
  }

  /**
   * This static factory builds the same injector as the constructor, with the providers in the
   * same order.
   */
  public static MembersInjector<SecurityConfigurationZoneSelectorFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<SecurityConfigurationZoneSelectorPresenter> presenterProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider) {
    return new SecurityConfigurationZoneSelectorFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, confirmationBarManagerProvider);
  }

  @Override
  public void injectMembers(SecurityConfigurationZoneSelectorFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SecurityConfigurationZoneSelectorFragment instance) {
    // A null fragment is rejected before any provider is touched, so no provider is called for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment members come first, through shared helpers. Only the last three lines are
    // specific to this fragment.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);  
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);  
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);  
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // busProvider is read twice, once by the base helper and once for this fragment's own bus
    // field. Whether both receive the same instance depends on the provider's scope.
    instance.bus = busProvider.get();  
    // The presenter set here is the one onCreate later registers through registerPresenter.
    instance.presenter = presenterProvider.get();  
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
  }
}
