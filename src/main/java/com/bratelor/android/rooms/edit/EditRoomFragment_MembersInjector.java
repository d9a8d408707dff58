/*
 * Fills the dependency fields of an EditRoomFragment from fourteen providers. injectMembers first
 * hands the base fragment's fields to the BaseFragment_MembersInjector helpers, then assigns the
 * fragment's own fields. It calls get on a provider for each field, so whether a value is shared
 * or new depends entirely on that provider. The adapter field receives whatever
 * EditRoomDraggableAdapter its provider yields. Injection has to finish before the fragment relies
 * on any of these fields.
 */
package com.bratelor.android.rooms.edit;

import com.h6ah4i.android.widget.advrecyclerview.draggable.RecyclerViewDragDropManager;
import com.bratelor.android.featuretoggles.FeatureToggle;
import com.bratelor.android.fragments.BaseFragment_MembersInjector;
import com.bratelor.android.permission.FragmentPermissionManager;
import com.bratelor.android.rx.CommonSchedulers;
import com.bratelor.android.rx.SubscriptionManager;
import com.bratelor.android.widgets.ConfirmationBarManager;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import fenrero.Endpoint;
import fenrero.ErrorParser;
import fenrero.FenreRo;
import fenrero.tiles.TileManager;

public final class EditRoomFragment_MembersInjector implements MembersInjector<EditRoomFragment> {
  /**
   * The first four providers feed the base fragment's injection, and the bus provider also feeds
   * this fragment's own bus field.
   */
  private final Provider<ErrorParser> errorParserProvider;
  private final Provider<FeatureToggle> featureToggleProvider;
  private final Provider<RefWatcher> refWatcherProvider;
  private final Provider<Bus> busProvider;
  private final Provider<EditRoomDraggableAdapter> adapterProvider;
  private final Provider<FenreRo> fenreRoProvider;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  private final Provider<Picasso> picassoProvider;
  private final Provider<Endpoint> endpointProvider;
  private final Provider<ConfirmationBarManager> confirmationBarManagerProvider;
  private final Provider<RecyclerViewDragDropManager> dragDropManagerProvider;
  private final Provider<TileManager> tileManagerProvider;
  private final Provider<FragmentPermissionManager> permissionManagerProvider;
  private final Provider<CommonSchedulers> schedulersProvider;

  public EditRoomFragment_MembersInjector(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EditRoomDraggableAdapter> adapterProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ConfirmationBarManager> confirmationBarManagerProvider,
      Provider<RecyclerViewDragDropManager> dragDropManagerProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    // These assertions fire only with assertions enabled; otherwise a null provider surfaces as a
    // NullPointerException on first use in injectMembers.
    assert errorParserProvider != null;
    this.errorParserProvider = errorParserProvider;
    assert featureToggleProvider != null;
    this.featureToggleProvider = featureToggleProvider;
    assert refWatcherProvider != null;
    this.refWatcherProvider = refWatcherProvider;
    assert busProvider != null;
    this.busProvider = busProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
    assert fenreRoProvider != null;
    this.fenreRoProvider = fenreRoProvider;
    assert subscriptionManagerProvider != null;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    assert picassoProvider != null;
    this.picassoProvider = picassoProvider;
    assert endpointProvider != null;
    this.endpointProvider = endpointProvider;
    assert confirmationBarManagerProvider != null;
    this.confirmationBarManagerProvider = confirmationBarManagerProvider;
    assert dragDropManagerProvider != null;
    this.dragDropManagerProvider = dragDropManagerProvider;
    assert tileManagerProvider != null;
    this.tileManagerProvider = tileManagerProvider;
    assert permissionManagerProvider != null;
    this.permissionManagerProvider = permissionManagerProvider;
    assert schedulersProvider != null;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public void injectMembers(EditRoomFragment instance) {
    // A null fragment fails with a clear message before any assignment is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass's own fields, following the class
    // hierarchy.
    BaseFragment_MembersInjector.injectErrorParser(instance, errorParserProvider);
    BaseFragment_MembersInjector.injectFeatureToggle(instance, featureToggleProvider);
    BaseFragment_MembersInjector.injectRefWatcher(instance, refWatcherProvider);
    BaseFragment_MembersInjector.injectBus(instance, busProvider);
    // Whether two fragments share one adapter depends only on what this provider returns from get.
    instance.deviceTileAdapter = adapterProvider.get();
    instance.fenreRo = fenreRoProvider.get();
    // The bus provider is queried again here for this class's own bus field, separately from the
    // base injection above.
    instance.bus = busProvider.get();
    instance.subscriptions = subscriptionManagerProvider.get();
    instance.picasso = picassoProvider.get();
    instance.endpoint = endpointProvider.get();
    instance.confirmationBarManager = confirmationBarManagerProvider.get();
    instance.dragDropManager = dragDropManagerProvider.get();
    instance.tileManager = tileManagerProvider.get();
    instance.permissionManager = permissionManagerProvider.get();
    instance.schedulers = schedulersProvider.get();
  }

  /**
   * Static entry point with the same parameter order as the constructor, which it simply calls.
   */
  public static MembersInjector<EditRoomFragment> create(
      Provider<ErrorParser> errorParserProvider,
      Provider<FeatureToggle> featureToggleProvider,
      Provider<RefWatcher> refWatcherProvider,
      Provider<Bus> busProvider,
      Provider<EditRoomDraggableAdapter> adapterProvider,
      Provider<FenreRo> fenreRoProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<Picasso> picassoProvider,
      Provider<Endpoint> endpointProvider,
      Provider<ConfirmationBarManager> confirmationBarManagerProvider,
      Provider<RecyclerViewDragDropManager> dragDropManagerProvider,
      Provider<TileManager> tileManagerProvider,
      Provider<FragmentPermissionManager> permissionManagerProvider,
      Provider<CommonSchedulers> schedulersProvider) {
    return new EditRoomFragment_MembersInjector(
        errorParserProvider,
        featureToggleProvider,
        refWatcherProvider,
        busProvider,
        adapterProvider,
        fenreRoProvider,
        subscriptionManagerProvider,
        picassoProvider,
        endpointProvider,
        confirmationBarManagerProvider,
        dragDropManagerProvider,
        tileManagerProvider,
        permissionManagerProvider,
        schedulersProvider);
  }
}
