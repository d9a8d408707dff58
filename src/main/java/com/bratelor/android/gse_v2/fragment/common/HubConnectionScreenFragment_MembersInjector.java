/*
 * Fills a HubConnectionScreenFragment's injectable fields for Dagger in class-hierarchy order. The
 * four base-fragment fields go through BaseFragment_MembersInjector, logManager goes through
 * BaseModuleScreenFragment_MembersInjector.injectLogManager, and presenter is set directly. One
 * provider per field is stored in the constructor and queried again on every injectMembers call,
 * so the binding decides whether fragments share a presenter. create is a static factory with the
 * same arguments as the constructor.
 */
package com.bratelor.android.gse_v2.fragment.common;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.common.presenter.HubConnectionScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubConnectionScreenFragment_MembersInjector implements MembersInjector<HubConnectionScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> logManagerProvider;
  private final Provider<HubConnectionScreenPresenter> presenterProvider;

  public HubConnectionScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> logManagerProvider,
      Provider<HubConnectionScreenPresenter> presenterProvider) {  
    // These checks run only when Java assertions are enabled. Without them a null provider is
    // stored as is.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert logManagerProvider != null;
    this.logManagerProvider = logManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HubConnectionScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> logManagerProvider,
      Provider<HubConnectionScreenPresenter> presenterProvider) {  
      return new HubConnectionScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, logManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HubConnectionScreenFragment instance) {
    // Fails at once with a clear message instead of later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Calls the parent class's static helper, so this injector needs only the provider, not an
    // instance of the parent's injector.
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, logManagerProvider);
    // presenter comes last, after every inherited field. The fragment's onCreate registers it and
    // onCreateView makes it the surface listener, so injection has to finish before either runs.
    instance.presenter = presenterProvider.get();
  }
}
