/*
 * Builds SecurityManagerConfigurationPresenter instances for dependency injection. The
 * constructor, or the static create method, stores one MembersInjector and fourteen Providers.
 * Each get() call asks every provider for a value, passes the values to the presenter's
 * constructor, then runs the members injector on the new presenter before returning it. Nothing is
 * cached here, so every get() builds a new presenter. Whether the dependencies it receives are
 * shared instances depends on how each provider is scoped.
 */
package com.bratelor.android.adt.securitymanager.fragment.presenter;

import android.os.Handler;

import com.bratelor.android.adt.securitymanager.fragment.presentation.SecurityManagerConfigurationPresentation;
import com.bratelor.android.adt.securitymanager.helper.CanopyManager;
import com.bratelor.android.coaching_tips.manager.CoachingTipManager;
import com.bratelor.android.common.NetworkChangeReceiver;
import com.bratelor.android.common.ui.delegate.DataAwareFragmentDelegate;
import com.bratelor.android.common.ui.tiles.device.StateTileStateManager;
import com.bratelor.android.dashboard.data_binder.SecuritySystemsManager;
import com.bratelor.android.devicehealth.HubConnectivityManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.main.model.GenericLocationArguments;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.FenreRo;

/**
 * Stateless apart from its final fields, so one factory can serve any number of get() calls, and
 * each call repeats the full construction.
 */
public final class SecurityManagerConfigurationPresenter_Factory implements Factory<SecurityManagerConfigurationPresenter> {
  /**
   * Runs after the constructor, for the presenter's field or method injection points, so anything
   * it fills is not yet set while the presenter's constructor runs.
   */
  private final MembersInjector<SecurityManagerConfigurationPresenter> membersInjector;

  /**
   * The providers below are stored, not resolved. No dependency is created until get() is called.
   */
  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<DataAwareFragmentDelegate> delegateProvider;

  private final Provider<FeatureToggle> featureToggleProvider;

  private final Provider<HubConnectivityManager> hubConnectivityManagerProvider;

  private final Provider<NetworkChangeReceiver> networkReceiverProvider;

  private final Provider<SecurityManagerConfigurationPresentation> presentationProvider;

  private final Provider<SecuritySystemsManager> securitySystemsManagerProvider;

  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<StateTileStateManager> stateTileStateManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CoachingTipManager> coachingTipManagerProvider;

  private final Provider<GenericLocationArguments> locationArgumentsProvider;

  private final Provider<CanopyManager> canopyManagerProvider;

  /**
   * The Handler is obtained at get() time, so any thread-related choice of handler belongs to
   * whoever supplies this provider.
   */
  private final Provider<Handler> handlerProvider;

  /**
   * The parameter order here is the contract that create() and any component code calling this
   * constructor must follow.
   */
  public SecurityManagerConfigurationPresenter_Factory(
      MembersInjector<SecurityManagerConfigurationPresenter> membersInjector,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<SecurityManagerConfigurationPresentation> presentationProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<CanopyManager> canopyManagerProvider,
      Provider<Handler> handlerProvider) {
    // Each assert only runs when the JVM has assertions enabled. Without them, a null provider is
    // stored and only fails with a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert delegateProvider != null;
    this.delegateProvider = delegateProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert hubConnectivityManagerProvider != null;
    this.hubConnectivityManagerProvider = hubConnectivityManagerProvider;
    assert networkReceiverProvider != null;
    this.networkReceiverProvider = networkReceiverProvider;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert securitySystemsManagerProvider != null;
    this.securitySystemsManagerProvider = securitySystemsManagerProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert stateTileStateManagerProvider != null;
    this.stateTileStateManagerProvider = stateTileStateManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert coachingTipManagerProvider != null;
    this.coachingTipManagerProvider = coachingTipManagerProvider;
    assert locationArgumentsProvider != null;
    this.locationArgumentsProvider = locationArgumentsProvider;
    assert canopyManagerProvider != null;
    this.canopyManagerProvider = canopyManagerProvider;
    assert handlerProvider != null;
    this.handlerProvider = handlerProvider;
  }

  /**
   * Calls each provider exactly once per invocation, in the order of the presenter constructor's
   * parameters. A provider that throws aborts the build, and the members injector never runs.
   */
  @Override
  public SecurityManagerConfigurationPresenter get() {
    // injectMembers applies the members injector to the instance and returns that same instance,
    // so callers receive a fully injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new SecurityManagerConfigurationPresenter(
        schedulersProvider.get(),
        delegateProvider.get(),
        featureToggleProvider.get(),
        hubConnectivityManagerProvider.get(),
        networkReceiverProvider.get(),
        presentationProvider.get(),
        securitySystemsManagerProvider.get(),
        fenreRoProvider.get(),
        stateTileStateManagerProvider.get(),
        subscriptionManagerProvider.get(),
        coachingTipManagerProvider.get(),
        locationArgumentsProvider.get(),
        canopyManagerProvider.get(),
        handlerProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor and returns it typed as the Factory
   * interface, keeping callers independent of this concrete class.
   */
  public static Factory<SecurityManagerConfigurationPresenter> create(
      MembersInjector<SecurityManagerConfigurationPresenter> membersInjector,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<DataAwareFragmentDelegate> delegateProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<HubConnectivityManager> hubConnectivityManagerProvider,
      Provider<NetworkChangeReceiver> networkReceiverProvider,
      Provider<SecurityManagerConfigurationPresentation> presentationProvider,
      Provider<SecuritySystemsManager> securitySystemsManagerProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<StateTileStateManager> stateTileStateManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CoachingTipManager> coachingTipManagerProvider,
      Provider<GenericLocationArguments> locationArgumentsProvider,
      Provider<CanopyManager> canopyManagerProvider,
      Provider<Handler> handlerProvider) {
    // Arguments are forwarded unchanged and in the same order. Adding a dependency means updating
    // the fields, this constructor call, the constructor and get() together.
    return new SecurityManagerConfigurationPresenter_Factory(
        membersInjector,
        schedulersProvider,
        delegateProvider,
        featureToggleProvider,
        hubConnectivityManagerProvider,
        networkReceiverProvider,
        presentationProvider,
        securitySystemsManagerProvider,
        fenreRoProvider,
        stateTileStateManagerProvider,
        subscriptionManagerProvider,
        coachingTipManagerProvider,
        locationArgumentsProvider,
        canopyManagerProvider,
        handlerProvider);
  }
}
