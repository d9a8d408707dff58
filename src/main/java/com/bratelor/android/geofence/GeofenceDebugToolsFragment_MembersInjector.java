/*
 * Injects a GeofenceDebugToolsFragment's dependencies from seven providers held since
 * construction. injectMembers first hands four of them to the BaseFragment_MembersInjector
 * helpers, then sets the fragment's own delay preference, mobile presence manager and permission
 * manager from their providers' get() results. The bus provider is used twice: it is passed to the
 * base helper and also read directly into the fragment's bus field. The fragment must be non-null,
 * and the providers are only queried inside injectMembers, not at construction.
 */
package com.bratelor.android.geofence;

import com.inkapplications.preferences.StringPreference;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class GeofenceDebugToolsFragment_MembersInjector implements MembersInjector<GeofenceDebugToolsFragment> {
  /**
   * Passed as a provider, not an instance, to the base-fragment helper; the same holds for the
   * feature toggle and ref watcher providers below.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<StringPreference> stringPreferenceProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  private final Provider<FragmentPermissionManager> fragmentPermissionManagerProvider;

  /**
   * The asserts only run when the JVM has assertions enabled; otherwise a null provider is stored
   * and fails with a NullPointerException at its first get() during injection.
   */
  public GeofenceDebugToolsFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider) {  
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert stringPreferenceProvider != null;
    this.stringPreferenceProvider = stringPreferenceProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert fragmentPermissionManagerProvider != null;
    this.fragmentPermissionManagerProvider = fragmentPermissionManagerProvider;
  }

  /**
   * Static factory with the constructor's argument order; it adds no checks of its own.
   */
  public static MembersInjector<GeofenceDebugToolsFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<StringPreference> stringPreferenceProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<FragmentPermissionManager> fragmentPermissionManagerProvider) {  
      return new GeofenceDebugToolsFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, stringPreferenceProvider, mobilePresenceManagerProvider, fragmentPermissionManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceDebugToolsFragment instance) {
    // Rejecting null up front gives a clear message instead of a failure inside the first base
    // helper call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Each get() runs at injection time, so the fragment receives whatever the provider yields
    // now; whether that is a shared instance depends on the provider's binding.
    instance.delayPreference = stringPreferenceProvider.get();
    instance.mobilePresenceManager = mobilePresenceManagerProvider.get();
    instance.permissionManager = fragmentPermissionManagerProvider.get();
    instance.bus = busProvider.get();
  }
}
