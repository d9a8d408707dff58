/*
 * Fills the configuration fragment's injected fields from a set of providers. The constructor
 * stores one provider per dependency, first the four the base fragment needs and then the
 * fragment's own. injectMembers lets BaseFragment_MembersInjector set the inherited fields, then
 * reads each remaining provider and assigns the result. create is a static factory that takes the
 * same parameters as the constructor.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerConfigurationAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerConfigurationPresenter;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SecurityManagerConfigurationFragment_MembersInjector implements MembersInjector<SecurityManagerConfigurationFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;
  private final Provider<CoachingTipManager> coachingTipManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<SecurityManagerConfigurationPresenter> presenterProvider;
  private final Provider<SecurityManagerConfigurationAdapter> adapterProvider;

  /**
   * The asserts check for null providers only when the runtime has assertions enabled; otherwise a
   * null provider is stored as-is.
   */
  public SecurityManagerConfigurationFragment_MembersInjector(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<CoachingTipManager> coachingTipManagerProvider, Provider<IntentManager> intentManagerProvider, Provider<SecurityManagerConfigurationPresenter> presenterProvider, Provider<SecurityManagerConfigurationAdapter> adapterProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareDelegateProvider != null;
    this.dataAwareDelegateProvider = dataAwareDelegateProvider;
    assert coachingTipManagerProvider != null;
    this.coachingTipManagerProvider = coachingTipManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SecurityManagerConfigurationFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider, Provider<CoachingTipManager> coachingTipManagerProvider, Provider<IntentManager> intentManagerProvider, Provider<SecurityManagerConfigurationPresenter> presenterProvider, Provider<SecurityManagerConfigurationAdapter> adapterProvider) {  
      return new SecurityManagerConfigurationFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareDelegateProvider, coachingTipManagerProvider, intentManagerProvider, presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(SecurityManagerConfigurationFragment instance) {
    // A null fragment is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // busProvider is read twice, once for the base class's field and once for this class's own bus
    // field, so the two fields can hold different instances unless the provider returns a shared
    // one.
    instance.bus = busProvider.get();
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    instance.coachingTipManager = coachingTipManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
    // Every injectMembers call runs get() again, so injecting the same fragment a second time
    // replaces presenter and adapter with whatever the providers return then.
    instance.presenter = presenterProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
