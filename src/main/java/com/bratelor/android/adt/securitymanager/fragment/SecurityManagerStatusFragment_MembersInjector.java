/*
 * Wires a SecurityManagerStatusFragment's injected fields from a fixed set of nine providers. The
 * factory or constructor stores the providers once. Each later injection first fills the four
 * base-fragment fields through BaseFragment_MembersInjector's static helpers. It then assigns the
 * fragment's own delegate, adapter, intent manager, presenter and state-tile manager directly,
 * with one Provider.get() call for each. The fragment's fields are written directly, so they must
 * stay visible to this package.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.adapter.SecurityManagerAdapter;
import com.bratelor.android.adt.securitymanager.fragment.presenter.SecurityManagerStatusPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SecurityManagerStatusFragment_MembersInjector implements MembersInjector<SecurityManagerStatusFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider;

  private final Provider<SecurityManagerAdapter> adapterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<SecurityManagerStatusPresenter> presenterProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  /**
   * Each assert runs only when Java assertions are enabled. Otherwise a null provider is stored
   * as-is and fails only later, when injection calls get() on it.
   */
  public SecurityManagerStatusFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<SecurityManagerAdapter> adapterProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SecurityManagerStatusPresenter> presenterProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert dataAwareFragmentDelegateProvider != null;
    this.dataAwareFragmentDelegateProvider = dataAwareFragmentDelegateProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
  }

  /**
   * A static entry point that only forwards to the constructor. The parameter order must match the
   * constructor's, which is also the order the providers are consumed in during injection.
   */
  public static MembersInjector<SecurityManagerStatusFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareFragmentDelegateProvider,
      Provider<SecurityManagerAdapter> adapterProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<SecurityManagerStatusPresenter> presenterProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider) {  
      return new SecurityManagerStatusFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, dataAwareFragmentDelegateProvider, adapterProvider, intentManagerProvider, presenterProvider, stateTileStateManagerProvider);
  }

  /**
   * The interface entry point. All of the work, including the null check, happens in
   * injectFragment.
   */
  @Override
  public void injectMembers(SecurityManagerStatusFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(SecurityManagerStatusFragment instance) {
    // Rejects a null target before any provider is touched, so a failed call leaves no provider
    // invoked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this fragment's own fields. The base helpers
    // receive the Provider itself rather than a value. Each own field costs one get() per
    // injection, so injecting twice calls every provider again; whether that yields the same
    // object depends on the binding's scope.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);    BaseFragment_MembersInjector.injectBus(instance, busProvider);    instance.dataAwareDelegate = dataAwareFragmentDelegateProvider.get();    instance.adapter = adapterProvider.get();    instance.intentManager = intentManagerProvider.get();    instance.presenter = presenterProvider.get();    instance.stateTileStateManager = stateTileStateManagerProvider.get();  }
}
