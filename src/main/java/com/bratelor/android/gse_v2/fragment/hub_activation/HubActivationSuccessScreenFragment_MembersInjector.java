/*
 * Fills a HubActivationSuccessScreenFragment's injected fields from eight Dagger providers. The
 * four base-fragment dependencies and the log manager go through the base classes' injectors. Then
 * presenter, intentManager and picasso are assigned directly. Instances come from create, and
 * injectMembers does the work for a given fragment.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation;

import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.BaseModuleScreenFragment_MembersInjector;
import com.bratelor.android.gse_v2.fragment.hub_activation.presenter.HubActivationSuccessScreenPresenter;
import com.bratelor.android.gse_v2.manager.GseLogManager;
import com.bratelor.android.util.IntentManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.ErrorParser;

public final class HubActivationSuccessScreenFragment_MembersInjector
    implements MembersInjector<HubActivationSuccessScreenFragment> {
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<GseLogManager> gseLogManagerProvider;
  private final Provider<HubActivationSuccessScreenPresenter> presenterProvider;
  private final Provider<IntentManager> intentManagerProvider;
  private final Provider<Picasso> picassoProvider;

  public HubActivationSuccessScreenFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubActivationSuccessScreenPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider) {
    // These assert checks only run when assertions are enabled; otherwise a null provider is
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
    assert intentManagerProvider != null;
    this.intentManagerProvider = intentManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<HubActivationSuccessScreenFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<GseLogManager> gseLogManagerProvider,
      Provider<HubActivationSuccessScreenPresenter> presenterProvider,
      Provider<IntentManager> intentManagerProvider,
      Provider<Picasso> picassoProvider) {
    return new HubActivationSuccessScreenFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        gseLogManagerProvider,
        presenterProvider,
        intentManagerProvider,
        picassoProvider);
  }

  @Override
  public void injectMembers(HubActivationSuccessScreenFragment instance) {
    // A null fragment fails fast with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are injected first, BaseFragment's and then BaseModuleScreenFragment's,
    // before this fragment's own fields.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    BaseModuleScreenFragment_MembersInjector.injectLogManager(instance, gseLogManagerProvider);
    // get() is called on every injection, so each fragment receives whatever instance the provider
    // returns at that moment. These fields are package-private in the fragment, which lets this
    // class in the same package assign them directly.
    instance.presenter = presenterProvider.get();
    instance.intentManager = intentManagerProvider.get();
    instance.picasso = picassoProvider.get();
  }
}
