/*
 * Builds ADT success presenters for Dagger. It holds one Provider for each constructor argument
 * plus a members injector. Each get() pulls a value from every provider, constructs a new
 * presenter, and runs member injection on it before returning it. The static create method wraps
 * the same constructor and returns the result as a Factory.
 */
package com.bratelor.android.gse_v2.fragment.hub_activation.presenter;

import com.bratelor.android.gse_v2.fragment.hub_activation.presentation.AdtHubActivationSuccessScreenPresentation;
import com.bratelor.android.gse_v2.manager.GseDebugManager;
import com.bratelor.android.gse_v2.provider.AbortDialogVisibilityProvider;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.hub_setup_util.HubSetupUtility;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.models.hub.Hub;
import fenrero.models.location.Location;

public final class AdtHubActivationSuccessScreenPresenter_Factory implements
        Factory<AdtHubActivationSuccessScreenPresenter> {
  /**
   * Applies field and method injection to each presenter after its constructor has run.
   */
  private final MembersInjector<AdtHubActivationSuccessScreenPresenter> membersInjector;

  private final Provider<AdtHubActivationSuccessScreenPresentation> presentationProvider;

  private final Provider<Hub> hubProvider;

  private final Provider<Location> locationProvider;

  private final Provider<HubSetupUtility> utilityProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<SubscriptionManager> subscriptionsProvider;

  private final Provider<AbortDialogVisibilityProvider> abortProvider;

  private final Provider<GseDebugManager> debugManagerProvider;

  /**
   * Delegates to createPresenter, which calls new every time, so this factory on its own caches
   * nothing.
   */
  @Override
  public AdtHubActivationSuccessScreenPresenter get() {
    return createPresenter();
  }

  public AdtHubActivationSuccessScreenPresenter_Factory(
      MembersInjector<AdtHubActivationSuccessScreenPresenter> membersInjector,
      Provider<AdtHubActivationSuccessScreenPresentation> presentationProvider,
      Provider<Hub> hubProvider,
      Provider<Location> locationProvider,
      Provider<HubSetupUtility> utilityProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<AbortDialogVisibilityProvider> abortProvider,
      Provider<GseDebugManager> debugManagerProvider) {
    // Java assertions are off unless enabled, so without them a null provider is stored as is and
    // only fails with a NullPointerException when createPresenter calls get() on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert hubProvider != null;
    this.hubProvider = hubProvider;
    assert locationProvider != null;
    this.locationProvider = locationProvider;
    assert utilityProvider != null;
    this.utilityProvider = utilityProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert subscriptionsProvider != null;
    this.subscriptionsProvider = subscriptionsProvider;
    assert abortProvider != null;
    this.abortProvider = abortProvider;
    assert debugManagerProvider != null;
    this.debugManagerProvider = debugManagerProvider;
  }

  /**
   * The provider values are passed in the presenter constructor's parameter order, view first and
   * debug manager last; reordering the Provider types would break the build, but two providers of
   * the same type could be swapped silently. injectMembers returns the same instance it was given.
   */
  public AdtHubActivationSuccessScreenPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new AdtHubActivationSuccessScreenPresenter(
            presentationProvider.get(),
            hubProvider.get(),
            locationProvider.get(),
            utilityProvider.get(),
            schedulersProvider.get(),
            subscriptionsProvider.get(),
            abortProvider.get(),
            debugManagerProvider.get()));
  }

  /**
   * Does nothing beyond calling the constructor, so the same null checks apply to factories built
   * through this entry point.
   */
  public static Factory<AdtHubActivationSuccessScreenPresenter> create(
      MembersInjector<AdtHubActivationSuccessScreenPresenter> membersInjector,
      Provider<AdtHubActivationSuccessScreenPresentation> presentationProvider,
      Provider<Hub> hubProvider,
      Provider<Location> locationProvider,
      Provider<HubSetupUtility> utilityProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<SubscriptionManager> subscriptionsProvider,
      Provider<AbortDialogVisibilityProvider> abortProvider,
      Provider<GseDebugManager> debugManagerProvider) {
    return new AdtHubActivationSuccessScreenPresenter_Factory(
        membersInjector,
        presentationProvider,
        hubProvider,
        locationProvider,
        utilityProvider,
        schedulersProvider,
        subscriptionsProvider,
        abortProvider,
        debugManagerProvider);
  }
}
