/*
 * Fills a LaunchPlusNodeFragment's injected fields from five providers. The four values the base
 * fragment needs go through BaseFragment_MembersInjector's static helpers, and the presenter is
 * assigned directly. create and the constructor only store the providers; the presenter is drawn
 * with presenterProvider.get() on each injectMembers call.
 */
package com.bratelor.android.plus.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.plus.fragment.presenter.LaunchPlusNodePresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LaunchPlusNodeFragment_MembersInjector implements MembersInjector<LaunchPlusNodeFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<LaunchPlusNodePresenter> presenterProvider;

  public LaunchPlusNodeFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<LaunchPlusNodePresenter> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later with a NullPointerException during injection.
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
  }

  public static MembersInjector<LaunchPlusNodeFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<LaunchPlusNodePresenter> presenterProvider) {  
      return new LaunchPlusNodeFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LaunchPlusNodeFragment instance) {  
    // A null target is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are set first, then the presenter. The presenter must be in place
    // before onCreate passes it to registerPresenter, or a null presenter would be registered.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    instance.presenter = presenterProvider.get();  
  }
}
