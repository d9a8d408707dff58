/*
 * Fills the injectable fields of a DeviceConnectFragment from seven Dagger providers.
 * injectMembers first sets the base fragment's error parser, feature toggle, ref watcher and bus
 * through BaseFragment_MembersInjector, then assigns the presenter, fragmentManager and
 * intentManager fields directly. Each injection asks every provider for a value again, so the
 * providers' scoping decides whether repeated injections share objects.
 */
package com.bratelor.android.device_connect.fragment;

import android.support.v4.app.FragmentManager;

import com.bratelor.android.device_connect.fragment.presenter.DeviceConnectPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class DeviceConnectFragment_MembersInjector implements MembersInjector<DeviceConnectFragment> {
  /**
   * One provider for each injected value, kept for the lifetime of this injector.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DeviceConnectPresenter> presenterProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public DeviceConnectFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DeviceConnectPresenter> presenterProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<IntentManager> intentManagerProvider) {  
    // These checks run only with assertions enabled. Without them, a null provider is stored and
    // fails only when injectMembers calls it.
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
    assert fragmentManagerProvider != null;
    this.fragmentManagerProvider = fragmentManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Same as the constructor, so the argument order must match it exactly.
   */
  public static MembersInjector<DeviceConnectFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DeviceConnectPresenter> presenterProvider, Provider<FragmentManager> fragmentManagerProvider, Provider<IntentManager> intentManagerProvider) {  
      return new DeviceConnectFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, fragmentManagerProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(DeviceConnectFragment instance) {  
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class fields are filled before the fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The fragment's fields have package access, so they are assigned directly from a fresh get()
    // on each injection.
    instance.presenter = presenterProvider.get();
    instance.fragmentManager = fragmentManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
