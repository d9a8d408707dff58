/*
 * Fills the injected fields of a CountryListFragment. The error parser, feature toggle, ref
 * watcher and bus are passed with their providers to BaseFragment_MembersInjector's static
 * helpers, and confirmationBarManager is then set directly from its own provider. create() and the
 * constructor only store the five providers, and nothing is fetched until injectMembers or
 * injectFragment runs.
 */
package com.bratelor.android.contactbook.edit;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class CountryListFragment_MembersInjector implements MembersInjector<CountryListFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;

  public CountryListFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider) {  
    // These checks run only with JVM assertions enabled; without them a null provider surfaces as
    // a NullPointerException during injection.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
  }

  public static MembersInjector<CountryListFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<ConfirmationBarManager> confirmationBarManagerProvider) {  
      return new CountryListFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, confirmationBarManagerProvider);
  }

  @Override
  public void injectMembers(CountryListFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(CountryListFragment instance) {  
    // A null fragment is rejected before any provider is touched, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // confirmationBarManager has package visibility, so this class in the same package can assign
    // it directly. CountryListFragment.onStart uses it, so it must be set by then.
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
  }
}
