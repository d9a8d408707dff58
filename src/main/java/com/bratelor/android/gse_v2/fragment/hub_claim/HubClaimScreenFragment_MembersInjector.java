/*
 * Fills the injected fields of a HubClaimScreenFragment from eight Providers. The BaseFragment
 * fields and the BaseModuleScreenFragment log manager are set through their injectors' static
 * helpers. Then the presenter, input method manager and intent manager are assigned directly from
 * get(). The providers are fixed at construction, and each injectMembers call asks those last
 * three providers for new values.
 */
package com.bratelor.android.gse_v2.fragment.hub_claim;

import android.view.inputmethod.InputMethodManager;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_claim.presenter.HubClaimScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubClaimScreenFragment_MembersInjector
    implements MembersInjector<HubClaimScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<GseLogManager> gseLogManagerProvider;

  private final Provider<HubClaimScreenPresenter> presenterProvider;

  private final Provider<InputMethodManager> inputMethodManagerProvider;

  private final Provider<IntentManager> intentManagerProvider;

  public HubClaimScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimScreenPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored as is.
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
    assert inputMethodManagerProvider != null;
    this.inputMethodManagerProvider = inputMethodManagerProvider;
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
  }

  @Override
  public void injectMembers(HubClaimScreenFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // The log manager goes through the screen-fragment base injector, one level above this class,
    // before the fragment's own fields are assigned.
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    instance.presenter = presenterProvider.get();
    instance.inputMethodManager = inputMethodManagerProvider.get();
    // The three direct assignments rely on the fields being package-private in the same package.
    instance.intentManager = intentManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<HubClaimScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubClaimScreenPresenter> presenterProvider,
      Provider<InputMethodManager> inputMethodManagerProvider,
      Provider<IntentManager> intentManagerProvider) {
    return new HubClaimScreenFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        presenterProvider,
        inputMethodManagerProvider,
        intentManagerProvider);
  }
}
