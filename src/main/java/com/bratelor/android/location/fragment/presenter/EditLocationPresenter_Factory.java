/*
 * Builds EditLocationPresenter objects for Dagger. It keeps one Provider for each presenter
 * constructor argument, plus a MembersInjector. get() asks every provider for a value in
 * constructor order, constructs the presenter, runs member injection on the new object and returns
 * it. create is only a static route to the constructor. Nothing is cached here, so each get() call
 * yields a separate presenter.
 */
package com.bratelor.android.location.fragment.presenter;

import com.bratelor.android.common.LocationManager;
import com.bratelor.android.hub.HubPageCreator;
import com.bratelor.android.location.fragment.presentation.EditLocationPresentation;
import com.bratelor.android.location.manager.image.LocationImageManager;
import com.bratelor.android.location.manager.maps.GeographicMapManager;
import com.bratelor.android.location.model.EditLocationArguments;
import com.bratelor.android.mobile_presence.manager.MobilePresenceManager;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.util.checker.location.LocationHubChecker;
import com.squareup.otto.Bus;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;

/**
 * Implements Dagger's Factory, so the graph can call get() whenever an EditLocationPresenter is
 * needed without knowing any of its fifteen dependencies.
 */
public final class EditLocationPresenter_Factory implements Factory<EditLocationPresenter> {
  /**
   * Applied after the constructor has returned, so any members it fills in are not yet set while
   * the presenter's constructor runs.
   */
  private final MembersInjector<EditLocationPresenter> membersInjector;
  /**
   * Each provider below is asked once per get(). Whether repeated asks return the same object
   * depends on how that provider is bound, not on this class.
   */
  private final Provider<EditLocationPresentation> presentationProvider;
  private final Provider<EditLocationArguments> argumentsProvider;
  private final Provider<Bus> busProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<HubPageCreator> hubPageCreatorProvider;
  private final Provider<LocationImageManager> imageManagerProvider;
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<MobilePresenceManager> mobilePresenceManagerProvider;
  private final Provider<FragmentPermissionManager> permissionManagerProvider;
  private final Provider<GeographicMapManager> mapManagerProvider;
  /**
   * The fields follow the same order as the presenter's constructor parameters, and get() relies
   * on that order.
   */
  private final Provider<LocationHubChecker> hubCheckerProvider;

  /**
   * Takes sixteen arguments, the members injector and then fifteen providers, in the same order as
   * create and the fields.
   */
  public EditLocationPresenter_Factory(
      MembersInjector<EditLocationPresenter> membersInjector, 
      Provider<EditLocationPresentation> presentationProvider, 
      Provider<EditLocationArguments> argumentsProvider, 
      Provider<Bus> busProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<HubPageCreator> hubPageCreatorProvider, 
      Provider<LocationImageManager> imageManagerProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<MobilePresenceManager> mobilePresenceManagerProvider, 
      Provider<FragmentPermissionManager> permissionManagerProvider, 
      Provider<GeographicMapManager> mapManagerProvider, 
      Provider<LocationHubChecker> hubCheckerProvider) {  
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // is stored silently and fails later with a NullPointerException when get() calls that
    // provider.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presentationProvider != null;
    this.presentationProvider = presentationProvider;
    assert argumentsProvider != null;
    this.argumentsProvider = argumentsProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert hubPageCreatorProvider != null;
    this.hubPageCreatorProvider = hubPageCreatorProvider;
    assert imageManagerProvider != null;
    this.imageManagerProvider = imageManagerProvider;
    assert locationManagerProvider != null;
    this.locationManagerProvider = locationManagerProvider;
    assert mobilePresenceManagerProvider != null;
    this.mobilePresenceManagerProvider = mobilePresenceManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert mapManagerProvider != null;
    this.mapManagerProvider = mapManagerProvider;
    assert hubCheckerProvider != null;
    this.hubCheckerProvider = hubCheckerProvider;
  }

  @Override
  public EditLocationPresenter get() {  
    // Java evaluates the provider get() calls left to right, so dependencies are requested in
    // parameter order. injectMembers then fills the presenter's injected members and returns that
    // same instance.
    return MembersInjectors.injectMembers(membersInjector, new EditLocationPresenter(presentationProvider.get(), argumentsProvider.get(), busProvider.get(), endpointProvider.get(), subscriptionManagerProvider.get(), schedulersProvider.get(), fenreRoProvider.get(), errorParserProvider.get(), hubPageCreatorProvider.get(), imageManagerProvider.get(), locationManagerProvider.get(), mobilePresenceManagerProvider.get(), permissionManagerProvider.get(), mapManagerProvider.get(), hubCheckerProvider.get()));
  }

  /**
   * Adds nothing beyond the constructor. It returns the factory typed as
   * Factory<EditLocationPresenter> for callers that only need the interface.
   */
  public static Factory<EditLocationPresenter> create(
      MembersInjector<EditLocationPresenter> membersInjector, 
      Provider<EditLocationPresentation> presentationProvider, 
      Provider<EditLocationArguments> argumentsProvider, 
      Provider<Bus> busProvider, 
      Provider<Endpoint> endpointProvider, 
      Provider<SubscriptionManager> subscriptionManagerProvider, 
      Provider<CommonSchedulers> schedulersProvider, 
      Provider<FenreRo> fenreRoProvider, 
      Provider<ErrorParser> errorParserProvider, 
      Provider<HubPageCreator> hubPageCreatorProvider, 
      Provider<LocationImageManager> imageManagerProvider, 
      Provider<LocationManager> locationManagerProvider, 
      Provider<MobilePresenceManager> mobilePresenceManagerProvider, 
      Provider<FragmentPermissionManager> permissionManagerProvider, 
      Provider<GeographicMapManager> mapManagerProvider, 
      Provider<LocationHubChecker> hubCheckerProvider) {  
    // Arguments pass straight through in the same order, so this stays in step with the
    // constructor.
    return new EditLocationPresenter_Factory(membersInjector, presentationProvider, argumentsProvider, busProvider, endpointProvider, subscriptionManagerProvider, schedulersProvider, fenreRoProvider, errorParserProvider, hubPageCreatorProvider, imageManagerProvider, locationManagerProvider, mobilePresenceManagerProvider, permissionManagerProvider, mapManagerProvider, hubCheckerProvider);
  }
}
