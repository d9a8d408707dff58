/*
 * Fills a FreeTrialCallToActionFragment's dependencies from seven providers under Dagger's
 * MembersInjector contract. The error parser, feature toggle, RefWatcher and Bus go through the
 * BaseFragment injectors first. The intent manager, Picasso and the presenter are then assigned
 * straight to the fragment's package-visible fields. The injector keeps only its providers, so it
 * can be reused across fragments.
 */
package com.bratelor.android.adt.securitymanager.fragment;

import com.bratelor.android.adt.securitymanager.fragment.presenter.FreeTrialCallToActionPresenter;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class FreeTrialCallToActionFragment_MembersInjector
    implements MembersInjector<FreeTrialCallToActionFragment> {
  /**
   * Each provider is resolved only when injectMembers runs, never at construction.
   */
  private final Provider<ErrorParser> errorParserProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<RefWatcher> refWatcherProvider;

  private final Provider<Bus> busProvider;

  private final Provider<IntentManager> intentManagerProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FreeTrialCallToActionPresenter> presenterProvider;

  public FreeTrialCallToActionFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<FreeTrialCallToActionPresenter> presenterProvider) {
    // The null checks apply only with assertions enabled; otherwise a null provider is stored and
    // fails once injection uses it.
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
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<FreeTrialCallToActionFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<FreeTrialCallToActionPresenter> presenterProvider) {
    return new FreeTrialCallToActionFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        intentManagerProvider,
        picassoProvider,
        presenterProvider);
  }

  @Override
  public void injectMembers(FreeTrialCallToActionFragment instance) {
    // Rejecting null first means no provider is called for a failed injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // These direct writes come after the base injectors and require the three fields to stay
    // visible to this package.
    instance.intentManager = intentManagerProvider.get();
    instance.picasso = picassoProvider.get();
    // The presenter is resolved on each injection, so whether fragments share one depends on the
    // provider's scope; it must be set before the fragment's onCreate registers it.
    instance.presenter = presenterProvider.get();
  }
}
