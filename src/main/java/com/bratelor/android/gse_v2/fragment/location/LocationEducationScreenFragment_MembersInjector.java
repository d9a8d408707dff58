/*
 * Fills the dependency fields of LocationEducationScreenFragment from six providers given at
 * construction. injectMembers delegates to injectFragment, which rejects null, then sets the
 * inherited base-fragment fields through the base injector helpers, the module-screen log manager,
 * and finally the presenter. The providers are queried at injection time, so each call asks them
 * again; whether a new object comes back depends on the provider.
 */
package com.bratelor.android.gse_v2.fragment.location;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationEducationScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LocationEducationScreenFragment_MembersInjector implements MembersInjector<LocationEducationScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<LocationEducationScreenPresenter> presenterProvider;

  public LocationEducationScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<LocationEducationScreenPresenter> presenterProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null provider is stored
    // and fails later at injection.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert gseLogManagerProvider != null;
    this.gseLogManagerProvider = gseLogManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LocationEducationScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<LocationEducationScreenPresenter> presenterProvider) {
    // Static factory with the same effect as the constructor.
    return new LocationEducationScreenFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);}

  @Override
  public void injectMembers(LocationEducationScreenFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(LocationEducationScreenFragment instance) {
    // A null instance is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Inherited fields from the base fragment come first, then the module-screen base, then this
    // class's own field.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);

    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);

    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);

    BaseFragment_MembersInjector.injectBus(instance, busProvider);

    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);

    // presenter has default access in the same package, so it is assigned directly with the value
    // the provider returns on this injection.
    instance.presenter = presenterProvider.get();
  }
}
