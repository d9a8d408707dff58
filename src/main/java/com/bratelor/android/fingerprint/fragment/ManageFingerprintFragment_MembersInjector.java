/*
 * Fills the @Inject fields of ManageFingerprintFragment from six providers. The first four fill
 * the fields declared by the base fragment through BaseFragment_MembersInjector. The bus, the
 * intent manager and the presenter are then assigned directly on the fragment. Each injectMembers
 * call invokes get on every provider it uses, so whether instances are fresh or shared follows
 * each provider's scoping.
 */
package com.bratelor.android.fingerprint.fragment;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fingerprint.fragment.presenter.ManageFingerprintPresenter;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class ManageFingerprintFragment_MembersInjector implements MembersInjector<ManageFingerprintFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<ManageFingerprintPresenter> presenterProvider;

  public ManageFingerprintFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ManageFingerprintPresenter> presenterProvider) {
    // Assertions run only when enabled; without them a null provider is stored and fails on the
    // first injection.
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

  public static MembersInjector<ManageFingerprintFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<ManageFingerprintPresenter> presenterProvider) {
    return new ManageFingerprintFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        intentManagerProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(ManageFingerprintFragment instance) {
    // Fails fast on a null fragment before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, and this class's own fields after them.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The bus provider is read twice, once for the base field and once for this class's own bus
    // field; with an unscoped provider the two fields can hold different instances.
    instance.bus = busProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
