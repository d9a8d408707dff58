/*
 * Fills the injected fields of an EditDeviceConfigurationFragment from six providers. The four
 * base-fragment dependencies go through BaseFragment_MembersInjector, then the presenter and
 * adapter are set by direct field assignment. create only wraps the constructor. The providers are
 * kept for the injector's lifetime, so every injectMembers call asks each provider again. Whether
 * that yields a fresh or shared object depends on the provider.
 */
package com.bratelor.android.scenes.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.scenes.adapter.EditDeviceConfigurationAdapter;
import com.bratelor.android.scenes.fragment.presenter.EditDeviceConfigurationPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class EditDeviceConfigurationFragment_MembersInjector implements MembersInjector<EditDeviceConfigurationFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EditDeviceConfigurationPresenter> presenterProvider;
  private final Provider<EditDeviceConfigurationAdapter> adapterProvider;

  public EditDeviceConfigurationFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EditDeviceConfigurationPresenter> presenterProvider, Provider<EditDeviceConfigurationAdapter> adapterProvider) {  
    // Java assert checks only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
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
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<EditDeviceConfigurationFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EditDeviceConfigurationPresenter> presenterProvider, Provider<EditDeviceConfigurationAdapter> adapterProvider) {  
      return new EditDeviceConfigurationFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(EditDeviceConfigurationFragment instance) {  
    // A null instance is rejected up front with a message instead of failing partway through
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own. The presenter and adapter are
    // taken with get on each call.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
