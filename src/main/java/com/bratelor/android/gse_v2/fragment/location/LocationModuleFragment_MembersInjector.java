/*
 * Populates LocationModuleFragment's injected fields from six providers supplied through the
 * constructor or create. injectMembers forwards to injectFragment, which throws on a null target,
 * then fills the base fragment's error parser, feature toggle, ref watcher and bus, the module
 * base's log manager, and the fragment's own presenter, in that order.
 */
package com.bratelor.android.gse_v2.fragment.location;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.location.presenter.LocationModulePresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class LocationModuleFragment_MembersInjector implements MembersInjector<LocationModuleFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<LocationModulePresenter> presenterProvider;

  public LocationModuleFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<LocationModulePresenter> presenterProvider) {
    // The null checks are asserts, active only with assertions enabled; without them a null
    // provider is kept without complaint.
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

  public static MembersInjector<LocationModuleFragment> create(Provider<ErrorParser> errorParserProvider, Provider<FeatureToggle> featureToggleProvider, Provider<RefWatcher> refWatcherProvider, Provider<Bus> busProvider, Provider<GseLogManager> gseLogManagerProvider, Provider<LocationModulePresenter> presenterProvider) {
    return new LocationModuleFragment_MembersInjector(errorParserProvider, featureToggleProvider, refWatcherProvider, busProvider, gseLogManagerProvider, presenterProvider);
}

  @Override
  public void injectMembers(LocationModuleFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(LocationModuleFragment instance) {
    // Nothing is injected into a null target; the exception is thrown before any provider is
    // consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);

    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);

    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);

    BaseFragment_MembersInjector.injectBus(instance, busProvider);

    // Unlike the education screen injector, the log manager goes through the module-fragment base
    // helper rather than the module-screen one, in line with this fragment's superclass.
    BaseModuleFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);

    // Direct assignment works because presenter has default access in the same package; the
    // provider is asked again each time injectFragment runs.
    instance.presenter = presenterProvider.get();
  }
}
