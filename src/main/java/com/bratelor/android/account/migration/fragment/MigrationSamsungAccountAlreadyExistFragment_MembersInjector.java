/*
 * Fills the injectable fields of a MigrationSamsungAccountAlreadyExistFragment from six providers
 * held since construction. injectMembers rejects a null fragment, then gives the error parser,
 * feature toggle, ref watcher and bus providers to BaseFragment_MembersInjector. Last, it writes
 * presenter and samsungAccountManager from their providers' get(). create is a static factory that
 * calls the constructor with the same arguments in the same order.
 */
package com.bratelor.android.account.migration.fragment;

import com.bratelor.android.account.migration.fragment.presenter.MigrationSamsungAccountAlreadyExistPresenter;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

@SuppressWarnings("unchecked")
public final class MigrationSamsungAccountAlreadyExistFragment_MembersInjector implements MembersInjector<MigrationSamsungAccountAlreadyExistFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<MigrationSamsungAccountAlreadyExistPresenter> presenterProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  public MigrationSamsungAccountAlreadyExistFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MigrationSamsungAccountAlreadyExistPresenter> presenterProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {  
    // These asserts check for null only when Java assertions are enabled. Otherwise a null
    // provider is kept and fails later, on first use in injectMembers.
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
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;
  }

  public static MembersInjector<MigrationSamsungAccountAlreadyExistFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<MigrationSamsungAccountAlreadyExistPresenter> presenterProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider) {
    return new MigrationSamsungAccountAlreadyExistFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, presenterProvider, samsungAccountManagerProvider);
  }

  @Override
  public void injectMembers(MigrationSamsungAccountAlreadyExistFragment instance) {
    // An explicit NullPointerException is thrown here so that nothing is half-injected when the
    // fragment reference is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields come first, and BaseFragment_MembersInjector receives each Provider itself
    // instead of a resolved value.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // get() is called on each injection. Whether fragments share one presenter or account manager
    // therefore depends on how these providers are scoped. The writes rely on the fields being
    // package-private in this package.
    instance.presenter = presenterProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
  }
}
