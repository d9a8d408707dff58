/*
 * Fills a LocationSetupScreenFragment's injectable fields from seven providers. Four base-fragment
 * dependencies and one base-module-screen dependency are handed to the base classes' injector
 * helpers, then the fragment's own inputMethodManager and presenter are assigned directly.
 * Providers are stored at construction and get() is called only inside injectMembers, so each
 * injection pulls whatever the providers supply at that moment.
 */
package com.bratelor.android.gse_v2.fragment.location;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationSetupScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LocationSetupScreenFragment_MembersInjector implements MembersInjector<LocationSetupScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<InputMethodManager> inputMethodManagerProvider;
  private final Provider<LocationSetupScreenPresenter> presenterProvider;

  public LocationSetupScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<LocationSetupScreenPresenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled; without them a null provider is
    // stored and fails later, inside injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;  
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Forwards its seven providers to the constructor in the same order.
   */
  public static MembersInjector<LocationSetupScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<LocationSetupScreenPresenter> presenterProvider) {
    return new LocationSetupScreenFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        inputMethodManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(LocationSetupScreenFragment instance) {
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // Superclass fields are injected first, BaseFragment's and then BaseModuleScreenFragment's,
    // before this class's own two fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // Whether this fragment shares an instance with other objects depends on how the provider is
    // scoped, since a fresh get() is made on every injection.
    instance.inputMethodManager = inputMethodManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
