/*
 * Fills the injectable fields of a BaseModuleScreenFragment for Dagger. The four inherited
 * base-fragment fields are set through BaseFragment_MembersInjector's static helpers, then
 * logManager is set directly. Each provider is stored once in the constructor and asked again on
 * every injectMembers call. create takes the same arguments as the constructor.
 * HubConnectionScreenFragment_MembersInjector calls the static injectLogManager to set this
 * class's field on its own instances.
 */
package com.bratelor.android.gse_v2.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class BaseModuleScreenFragment_MembersInjector implements MembersInjector<BaseModuleScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> logManagerProvider;

  public BaseModuleScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> logManagerProvider) {  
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
  }

  public static MembersInjector<BaseModuleScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> logManagerProvider) {  
      return new BaseModuleScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, logManagerProvider);
  }

  @Override
  public void injectMembers(BaseModuleScreenFragment instance) {
    // Fails at once with a clear message instead of later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields come first, then this class's logManager, so each level of the hierarchy is
    // filled in order.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.logManager = logManagerProvider.get();
  }

  /**
   * Called by subclass injectors, HubConnectionScreenFragment_MembersInjector among them, so each
   * level sets only its own field. It takes a fresh value from the provider on each call and does
   * not check instance for null.
   */
  public static void injectLogManager(BaseModuleScreenFragment instance, Provider<GseLogManager> logManagerProvider) {
    instance.logManager = logManagerProvider.get();
  }
}
