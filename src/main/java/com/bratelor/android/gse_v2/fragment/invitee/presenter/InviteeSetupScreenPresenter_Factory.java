/*
 * Creates setup presenters for Dagger. Each get() calls createPresenter, which takes one value
 * from each of nine providers, constructs a new presenter and runs the members injector over it
 * before returning.
 */
package com.bratelor.android.gse_v2.fragment.invitee.presenter;

import android.location.LocationManager;

import com.bratelor.android.gse_v2.fragment.invitee.model.InviteeSetupArguments;
import com.bratelor.android.gse_v2.fragment.invitee.presentation.InviteeSetupScreenPresentation;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.ErrorParser;
import fenrero.FenreRo;

public final class InviteeSetupScreenPresenter_Factory implements Factory<InviteeSetupScreenPresenter> {
  /**
   * Applied to each presenter after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<InviteeSetupScreenPresenter> membersInjector;

  private final Provider<InviteeSetupScreenPresentation> presentationProvider;

  /**
   * Supplies the step's list and position; its value fixes currentInvitee and with it the key for
   * the location load.
   */
  private final Provider<InviteeSetupArguments> argumentsProvider;

  /**
   * Each collaborator comes from its own provider, queried on every get(), so each call builds a
   * presenter with whatever instances the providers return at that moment.
   */
  private final Provider<FenreRo> fenreRoProvider;

  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;

  /**
   * Gives the LocationManager that LocationRequestUtil checks before any permission is requested.
   */
  private final Provider<LocationManager> locationManagerProvider;

  /**
   * The manager the presenter adds its location and registration subscriptions to, clears in
   * onDestroyView and refreshes in onViewCreated.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CommonSchedulers> schedulersProvider;

  private final Provider<ErrorParser> errorParserProvider;

  /**
   * Answers the presenter's hasPermission, rationale and request calls for permissions 1 and 2.
   */
  private final Provider<FragmentPermissionManager> permissionManagerProvider;

  /**
   * Same work as createPresenter(); get() is the entry point the Factory interface defines.
   */
  @Override
  public InviteeSetupScreenPresenter get() {
    return createPresenter();
  }

  public InviteeSetupScreenPresenter_Factory(
      MembersInjector<InviteeSetupScreenPresenter> membersInjector,
      Provider<InviteeSetupScreenPresentation> presentationProvider,
      Provider<InviteeSetupArguments> argumentsProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<MobilePresenceManager> mobilePresenceManagerProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider,
      Provider<ErrorParser> errorParserProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider) {
    // The asserts run only with Java assertions enabled. Without them, a null provider is kept and
    // the failure appears as a NullPointerException when createPresenter calls get() on it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  public InviteeSetupScreenPresenter createPresenter() {
    // The argument order must match the presenter constructor: presentation, arguments, fenreRo,
    // presence manager, location manager, subscriptions, schedulers, error parser, permission
    // manager. The arguments provider must supply a position within its invitee list, or
    // construction throws.
    return MembersInjectors.injectMembers(membersInjector, new InviteeSetupScreenPresenter(presentationProvider.get(), argumentsProvider.get(), fenreRoProvider.get(), mobilePresenceManagerProvider.get(), locationManagerProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), errorParserProvider.get(), permissionManagerProvider.get()));
  }

  /**
   * Static equivalent of the constructor, taking the same ten arguments in the same order and
   * returning the result through the Factory interface.
   */
  public static Factory<InviteeSetupScreenPresenter> create(MembersInjector<InviteeSetupScreenPresenter> membersInjector, Provider<InviteeSetupScreenPresentation> presentationProvider, Provider<InviteeSetupArguments> argumentsProvider, Provider<FenreRo> fenreRoProvider, Provider<MobilePresenceManager> mobilePresenceManagerProvider, Provider<LocationManager> locationManagerProvider, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CommonSchedulers> schedulersProvider, Provider<ErrorParser> errorParserProvider, Provider<FragmentPermissionManager> permissionManagerProvider) {
    return new InviteeSetupScreenPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, fenreRoProvider, mobilePresenceManagerProvider, locationManagerProvider, subscriptionManagerProvider, schedulersProvider, errorParserProvider, permissionManagerProvider);
  }
}
