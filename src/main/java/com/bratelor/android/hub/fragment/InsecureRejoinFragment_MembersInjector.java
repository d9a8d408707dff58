/*
 * Dagger members injector for InsecureRejoinFragment. It holds one Provider per injected field and
 * checks each is non-null when assertions are enabled. injectMembers fills the BaseFragment fields
 * through BaseFragment_MembersInjector, then the fragment's own intentManager, presenter and bus.
 * Each field gets its own get() call, so whether instances are shared depends on each provider's
 * scope.
 */
package com.bratelor.android.hub.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.hub.fragment.presenter.InsecureRejoinPresenter;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class InsecureRejoinFragment_MembersInjector implements MembersInjector<InsecureRejoinFragment> {
  /**
   * The first four providers serve base-class fields and the last two serve this class's own
   * fields; busProvider serves both.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<InsecureRejoinPresenter> presenterProvider;

  public InsecureRejoinFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<InsecureRejoinPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces only
    // when injectMembers calls it.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory taking the constructor's parameters in the same order, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<InsecureRejoinFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<InsecureRejoinPresenter> presenterProvider) {
    return new InsecureRejoinFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        intentManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(InsecureRejoinFragment instance) {
    // A null fragment is rejected with a message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields come first; each helper receives the Provider itself, not an instance.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
    // Uses the same busProvider as the injectBus call above, but through a separate get() call.
    instance.bus = busProvider.get();
  }
}
