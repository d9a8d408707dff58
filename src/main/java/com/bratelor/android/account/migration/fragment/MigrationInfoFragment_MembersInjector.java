/*
 * Fills the injectable fields of a MigrationInfoFragment from six providers captured at
 * construction. injectMembers first hands the four base-fragment providers to
 * BaseFragment_MembersInjector. It then sets presenter and intentManager from their providers'
 * get(), so the providers are asked again on every injectMembers call. create is a static factory
 * that passes its arguments straight to the constructor in the same order.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.migration.fragment.presenter.MigrationInfoPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

@SuppressWarnings("unchecked")
public final class MigrationInfoFragment_MembersInjector implements MembersInjector<MigrationInfoFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<MigrationInfoPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;
  public MigrationInfoFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MigrationInfoPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {  
    // These asserts run only when Java assertions are enabled. With assertions off, a null
    // provider is stored as it is and shows up later as a NullPointerException inside
    // injectMembers.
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
  }

  public static MembersInjector<MigrationInfoFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MigrationInfoPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new MigrationInfoFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(MigrationInfoFragment instance) {
    // A null fragment is rejected with an explicit NullPointerException before any provider is
    // touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are set by BaseFragment_MembersInjector. It receives the Provider
    // objects themselves rather than provided values.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These direct field writes work only because presenter and intentManager are package-private
    // in this same package. Making either field private would stop this from compiling.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
