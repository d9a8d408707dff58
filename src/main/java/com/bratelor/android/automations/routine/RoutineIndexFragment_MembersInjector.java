/*
 * Fills RoutineIndexFragment's injected fields from eight stored providers. The first four feed
 * base fragment fields through BaseFragment_MembersInjector. Five direct assignments then set this
 * class's own @Inject fields, each with its own get() call. The feature-toggle provider is handed
 * to the base injector and is also read for the fragment's own featureToggle field. Construction
 * only stores providers; nothing is resolved until injectMembers runs, and every run asks the
 * providers again.
 */
package com.bratelor.android.automations.routine;

import com.bratelor.android.automations.routine.presenter.RoutineIndexPresenter;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class RoutineIndexFragment_MembersInjector implements MembersInjector<RoutineIndexFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider;

  private final Provider<RoutineIndexAdapter> adapterProvider;

  private final Provider<RoutineIndexPresenter> presenterProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public RoutineIndexFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<RoutineIndexAdapter> adapterProvider,
      Provider<RoutineIndexPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These asserts take effect only when assertions are enabled; without them, a null provider
    // surfaces later inside injectMembers.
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
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  /**
   * Static entry point taking the same eight providers in the same order as the constructor.
   */
  public static MembersInjector<RoutineIndexFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<DataAwareFragmentDelegate> dataAwareDelegateProvider,
      Provider<RoutineIndexAdapter> adapterProvider,
      Provider<RoutineIndexPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new RoutineIndexFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        dataAwareDelegateProvider,
        adapterProvider,
        presenterProvider,
        intentManagerProvider);
  }

  @Override
  public void injectMembers(RoutineIndexFragment instance) {
    // This check applies whether or not assertions are enabled, and it rejects a null instance
    // before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fragment fields are injected first and subclass fields after, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Direct field writes work because the @Inject fields are package-visible and this class
    // shares the fragment's package.
    instance.dataAwareDelegate = dataAwareDelegateProvider.get();
    // The fragment's own featureToggle comes from a separate get() call, independent of whatever
    // the base injector does with the same provider.
    instance.featureToggle = featureToggleProvider.get();
    // The adapter and presenter are set together. onCreate later casts this presenter into the
    // adapter's three listener types.
    instance.adapter = adapterProvider.get();
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
  }
}
