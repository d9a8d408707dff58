/*
 * Fills LaunchSmartSetupFragment's injected fields from seven providers. The four base-fragment
 * values are handed to BaseFragment_MembersInjector's static helpers. The navigation preference,
 * data-aware delegate and presenter are assigned directly from their providers' get(). The static
 * create factory and the constructor only store the providers; nothing is drawn from them until
 * injectMembers runs.
 */
package com.bratelor.android.plus.fragment;

import com.inkapplications.preferences.EnumPreference;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.main.activity.PrimaryActivity;
import com.bratelor.android.plus.fragment.presenter.LaunchSmartSetupPresenter;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LaunchSmartSetupFragment_MembersInjector implements MembersInjector<LaunchSmartSetupFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;
  private final Provider<LaunchSmartSetupPresenter> presenterProvider;

  public LaunchSmartSetupFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<LaunchSmartSetupPresenter> presenterProvider) {  
    // These checks fire only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injectMembers call.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;  
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;  
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;  
    assert busProvider != null;
    this.busProvider = busProvider;  
    assert navigationPreferenceProvider != null;
    this.navigationPreferenceProvider = navigationPreferenceProvider;  
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LaunchSmartSetupFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<EnumPreference<PrimaryActivity.PrimaryNavigationIntent>> navigationPreferenceProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<LaunchSmartSetupPresenter> presenterProvider) {  
      return new LaunchSmartSetupFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, navigationPreferenceProvider, dataAwareDelegateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LaunchSmartSetupFragment instance) {  
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order is base fields first, then the navigation preference, the delegate and the
    // presenter. All three fragment fields must be set before the lifecycle uses them: onCreate
    // registers the presenter, onCreateView dereferences the delegate and passes the presenter as
    // retry listener, and onStart writes the preference. Each call asks the providers again, so
    // whether repeated injection yields the same instances depends on their scope.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    instance.navigationPreference = navigationPreferenceProvider.get();    instance.dataAwareDelegate = dataAwareDelegateProvider.get();    instance.presenter = presenterProvider.get();  
  }
}
