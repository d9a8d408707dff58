/*
 * Fills a SettingsFragment's @Inject fields for Dagger from one Provider per dependency.
 * injectMembers first sets the base fragment's fields (error parser, feature toggle, LeakCanary
 * ref watcher, Otto bus) through BaseFragment_MembersInjector, then sets this fragment's own
 * fields. Each call takes a fresh get() from every provider, so whether instances are shared
 * between fragments depends on how each provider is scoped. Injection must finish before the
 * fragment uses its presenter in onCreate.
 */
package com.bratelor.android.myaccount.fragment;

import com.bratelor.android.account.AuthenticationPresentation;
import com.bratelor.android.account.migration.manager.MigrationManager;
import com.bratelor.android.account.samsung.manager.SamsungAccountManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.myaccount.fragment.presenter.SettingsPresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Providers are kept rather than instances so each injectMembers call obtains its values when it
   * runs.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<SettingsPresenter> presenterProvider;
  private final Provider<AuthenticationPresentation> authenticationPresentationProvider;
  private final Provider<SamsungAccountManager> samsungAccountManagerProvider;
  private final Provider<MigrationManager> migrationManagerProvider;
  private final Provider<IntentManager> intentManagerProvider;

  public SettingsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<IntentManager> intentManagerProvider) {  
    // These asserts only check when JVM assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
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
    assert authenticationPresentationProvider != null;
    this.authenticationPresentationProvider = authenticationPresentationProvider;  
    assert samsungAccountManagerProvider != null;
    this.samsungAccountManagerProvider = samsungAccountManagerProvider;  
    assert migrationManagerProvider != null;
    this.migrationManagerProvider = migrationManagerProvider;  
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static factory with the same parameters and order as the constructor, returning the interface
   * type so callers depend only on MembersInjector.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<AuthenticationPresentation> authenticationPresentationProvider,
      Provider<SamsungAccountManager> samsungAccountManagerProvider,
      Provider<MigrationManager> migrationManagerProvider,
      Provider<IntentManager> intentManagerProvider) {  
      return new SettingsFragment_MembersInjector(
          errorParserProvider,
          featureToggleProvider,
          refWatcherProvider,
          busProvider,
          presenterProvider,
          authenticationPresentationProvider,
          samsungAccountManagerProvider,
          migrationManagerProvider,
          intentManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // An explicit check gives a clear message instead of a bare failure at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first; these helpers take the provider itself and call get()
    // inside.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These fields are package-private on the fragment, so this class, in the same package,
    // assigns them directly; one get() per field per injection.
    instance.presenter = presenterProvider.get();
    instance.authenticationPresentation = authenticationPresentationProvider.get();
    instance.samsungAccountManager = samsungAccountManagerProvider.get();
    instance.migrationManager = migrationManagerProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
