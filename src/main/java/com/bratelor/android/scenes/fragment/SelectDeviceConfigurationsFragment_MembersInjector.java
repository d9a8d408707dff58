/*
 * Fills the device-configuration selection fragment's injected fields from Dagger providers. It
 * stores one Provider for each of the four base-fragment fields and for the delegate, intent
 * manager, adapter and presenter. injectMembers passes the base providers to
 * BaseFragment_MembersInjector, then assigns the fragment's own fields from a new get() on each
 * provider.
 */
package com.bratelor.android.scenes.fragment;

import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.scenes.adapter.SelectDeviceConfigurationsAdapter;
import com.bratelor.android.scenes.fragment.presenter.SelectDeviceConfigurationsPresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SelectDeviceConfigurationsFragment_MembersInjector implements MembersInjector<SelectDeviceConfigurationsFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<SelectDeviceConfigurationsAdapter> adapterProvider;

  private final Provider<SelectDeviceConfigurationsPresenter> presenterProvider;

  public SelectDeviceConfigurationsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SelectDeviceConfigurationsAdapter> adapterProvider,
      Provider<SelectDeviceConfigurationsPresenter> presenterProvider) {  
    // Null providers are caught only when the JVM runs with assertions enabled; otherwise they are
    // stored as given.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;  
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;  
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that forwards the eight providers, in the same order, to the constructor.
   */
  public static MembersInjector<SelectDeviceConfigurationsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SelectDeviceConfigurationsAdapter> adapterProvider,
      Provider<SelectDeviceConfigurationsPresenter> presenterProvider) {  
      return new SelectDeviceConfigurationsFragment_MembersInjector(
          errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, delegateProvider, intentManagerProvider, adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectDeviceConfigurationsFragment instance) {  
    // Rejects a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first four fields belong to the base fragment and are set through its own injector,
    // ahead of the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each injection calls get() again, so whether fragments share these objects depends on each
    // provider's scope.
    instance.delegate = delegateProvider.get();
    // intentManager is what navigateToLink uses to open the embedded web page.
    instance.intentManager = intentManagerProvider.get();
    instance.adapter = adapterProvider.get();
    // The presenter is injected last here, but the fragment only registers it later, in
    // onActivityCreated.
    instance.presenter = presenterProvider.get();
  }
}
