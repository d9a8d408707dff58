/*
 * Fills DeviceDeleteFragment's injectable fields from seven providers. The four inherited fields
 * (error parser, feature toggle, ref watcher and bus) go through BaseFragment_MembersInjector's
 * static helpers. The presenter, intent manager and Picasso are then assigned directly from their
 * providers. The constructor and create only store the providers, and no provider's get runs until
 * injectMembers is called.
 */
package com.bratelor.android.devices.delete;

import com.bratelor.android.devices.delete.presenter.DeviceDeletePresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceDeleteFragment_MembersInjector implements MembersInjector<DeviceDeleteFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceDeletePresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Picasso> picassoProvider;

  public DeviceDeleteFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DeviceDeletePresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider) {  
    // These asserts are active only with JVM assertions enabled. Without them, a null provider is
    // accepted here and fails later in injectMembers.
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
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;  
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * create is a static factory that forwards to the constructor, so both paths produce identical
   * injectors.
   */
  public static MembersInjector<DeviceDeleteFragment> create(
      Provider<ErrorParser> errorParserProvider, 
      Provider<FeatureToggle> featureToggleProvider, 
      Provider<RefWatcher> refWatcherProvider, 
      Provider<Bus> busProvider, 
      Provider<DeviceDeletePresenter> presenterProvider, 
      Provider<IntentManager> intentManagerProvider, 
      Provider<Picasso> picassoProvider) {
    return new DeviceDeleteFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, intentManagerProvider, picassoProvider);
  }

  @Override
  public void injectMembers(DeviceDeleteFragment instance) {  if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are filled before the fragment's own. The helpers receive the providers
    // rather than resolved values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's presenter, intentManager and picasso are package-visible fields. This
    // injector therefore sits in the same package and assigns them directly.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
