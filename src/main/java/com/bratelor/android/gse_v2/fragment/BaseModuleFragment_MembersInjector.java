/*
 * Fills the injectable fields of a BaseModuleFragment for Dagger. The four fields declared higher
 * in the fragment hierarchy are set through BaseFragment_MembersInjector's static helpers, and
 * logManager is set directly. One provider per field is stored in the constructor and asked for a
 * value on every injectMembers call, so the binding behind each provider decides whether fragments
 * share an instance. create is a static factory that takes the same arguments as the constructor.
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

public final class BaseModuleFragment_MembersInjector implements MembersInjector<BaseModuleFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> logManagerProvider;

  public BaseModuleFragment_MembersInjector(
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

  public static MembersInjector<BaseModuleFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> logManagerProvider) {  
      return new BaseModuleFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, logManagerProvider);
  }

  @Override
  public void injectMembers(BaseModuleFragment instance) {
    // Fails at once with a clear message instead of later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields inherited from the base fragment are set first through that class's injector helpers,
    // then this class's own field.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.logManager = logManagerProvider.get();
  }

  /**
   * Lets a subclass's injector fill this field without creating an instance of this injector. It
   * does no null check on instance and takes a fresh value from the provider on each call.
   */
  public static void injectLogManager(BaseModuleFragment instance, Provider<GseLogManager> logManagerProvider) {
    instance.logManager = logManagerProvider.get();
  }
}
